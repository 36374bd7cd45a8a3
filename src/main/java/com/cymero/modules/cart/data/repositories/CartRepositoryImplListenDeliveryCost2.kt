/*
 * Reads the delivery cost of the first cart row in the list and returns it as a Double.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.data.room.cart.CartMainEntity

internal object CartRepositoryImplListenDeliveryCost2 : (List<CartMainEntity>) -> Double? {
    override fun invoke(cartMainEntities: List<CartMainEntity>): Double? {
        // first() throws NoSuchElementException on an empty list, so callers must pass at least
        // one row.
        return cartMainEntities.first().cartEntity.deliveryCost.toDouble()
    }

}
