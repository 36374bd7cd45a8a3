/*
 * Reports whether a new cart must be created: true exactly when the list of stored checkout rows
 * is empty.
 */
package com.cymero.data.repositories.checkout

import com.cymero.data.room.checkout.CheckoutMainEntity
import io.reactivex.functions.Function

object NeedCreateCartMapper : Function<List<CheckoutMainEntity>, Boolean> {

    override fun apply(checkoutList: List<CheckoutMainEntity>): Boolean {
        return checkoutList.isEmpty()
    }

}
