/*
 * Maps each emitted list of stored cart entities to cart models through the mapper and
 * enrichCartModel. These are the same steps as the getCartModels mapping, so both give the same
 * models for the same rows.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.data.room.cart.CartMainEntity

/**
 * CartRepositoryImpl/listenCartDataFromDb/
 *  */
internal class CartRepositoryImplListenCartDataFromDb1(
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
