/*
 * Turns a list of checkout models into a Single of its first element, for use as a flatMap step.
 */
package com.cymero.data.repositories.checkout

import com.cymero.domain.models.checkout.CheckoutModel
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object CheckoutListToSingle : Function<List<CheckoutModel>, SingleSource<out CheckoutModel>> {

    override fun apply(checkoutList: List<CheckoutModel>): SingleSource<out CheckoutModel> {
        // An empty list becomes an error signal with the message "empty checkout" rather than a
        // value; extra elements are dropped.
        return if (checkoutList.isEmpty()) {
            Single.error(Throwable("empty checkout"))
        } else {
            Single.just(checkoutList.first())
        }
    }
}
