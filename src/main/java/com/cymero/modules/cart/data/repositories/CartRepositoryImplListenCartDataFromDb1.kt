package com.cymero.modules.cart.data.repositories

/**
 * CartRepositoryImpl/listenCartDataFromDb/
 *  */
internal class CartRepositoryImplListenCartDataFromDb1(
    val repository: CartRepositoryImpl,
) : ( List<* > ) -> Any?
{
    /**
     * Same mapping and enrichment as getCartModels, applied to each database emission.
     */
    override fun invoke(cartMainEntities: List<*>): Any?
    {
        return repository.cartMapper.mapToCartModels(
            complexEntities = cartMainEntities ).map()
        {
            repository.enrichCartModel(it)
        }
    }
}
