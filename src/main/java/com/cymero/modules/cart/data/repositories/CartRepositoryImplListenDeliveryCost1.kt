/*
 * Filter that lets a cart list through only when it holds at least one cart.
 */
package com.cymero.modules.cart.data.repositories

/**
 * CartRepositoryImpl/listenDeliveryCost/
 *  */
internal object CartRepositoryImplListenDeliveryCost1 : ( List<* > ) -> Boolean
{
    override fun invoke(cartList: List<*>): Boolean
    {
        return cartList.isNotEmpty()
    }
}
