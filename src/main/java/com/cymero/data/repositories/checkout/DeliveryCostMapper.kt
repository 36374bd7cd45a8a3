/*
 * Reads the delivery cost from the first checkout row.
 */
package com.cymero.data.repositories.checkout

import com.cymero.data.room.checkout.CheckoutMainEntity
import io.reactivex.functions.Function

object DeliveryCostMapper : Function<List<CheckoutMainEntity>, Int> {

    override fun apply(checkoutModel: List<CheckoutMainEntity>): Int {
        // An empty list throws NoSuchElementException; rows after the first are ignored.
        return checkoutModel.first().checkoutEntity.deliveryCost
    }
}
