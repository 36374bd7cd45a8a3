/*
 * Lets a list of checkout rows through only when it holds at least one row, which is the
 * precondition DeliveryCostMapper needs.
 */
package com.cymero.data.repositories.checkout

import com.cymero.data.room.checkout.CheckoutMainEntity
import io.reactivex.functions.Predicate

object DeliveryCostListPredicate : Predicate<List<CheckoutMainEntity>> {
    override fun test(checkoutList: List<CheckoutMainEntity>): Boolean {
        return checkoutList.isNotEmpty()
    }
}
