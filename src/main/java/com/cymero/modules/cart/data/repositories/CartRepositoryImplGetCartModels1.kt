/*
 * Converts stored cart entities into cart models with the repository's mapper. Each model then
 * passes through enrichCartModel, and the enriched list keeps the mapper's order.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.data.room.cart.CartMainEntity

/**
 * CartRepositoryImpl/getCartModels/
 *  */
internal class CartRepositoryImplGetCartModels1(
    val repository: CartRepositoryImpl,
) : ( List<CartMainEntity> ) -> Any?
{
    override fun invoke(cartMainEntities: List<CartMainEntity>): Any?
    {
        return repository.cartMapper.toCartModels(
            cartMainEntityList = cartMainEntities ).map()
        {
            repository.enrichCartModel(it)
        }
    }
}
