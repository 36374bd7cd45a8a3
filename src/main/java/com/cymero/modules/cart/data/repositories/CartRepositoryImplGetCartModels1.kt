package com.cymero.modules.cart.data.repositories

/**
 * CartRepositoryImpl/getCartModels/
 *  */
internal class CartRepositoryImplGetCartModels1(
    val repository: CartRepositoryImpl,
) : ( List<* > ) -> Any?
{
    /**
     * Maps database entities to cart models and enriches each one through the repository; an empty
     * list yields an empty list.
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
