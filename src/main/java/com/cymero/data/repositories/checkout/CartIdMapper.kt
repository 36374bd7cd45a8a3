/*
 * Reads the cart id from the first stored checkout row and emits it as a Single.
 */
package com.cymero.data.repositories.checkout

import com.cymero.data.room.checkout.CheckoutMainEntity

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object CartIdMapper : Function<List<CheckoutMainEntity>, SingleSource<out Int>> {

    override fun apply(checkoutList: List<CheckoutMainEntity>): SingleSource<out Int> {

        val checkoutEntity = checkoutList.firstOrNull()
        // An empty list, or a null entity or cart id, emits 0 instead of failing.
        val cartId = checkoutEntity?.checkoutEntity?.cartId ?: 0
        return Single.just(cartId)
    }

}
