/*
 * Contract for confirming the cart before checkout, emitting one CartFinalizerResult.
 */
package com.cymero.domain.interactors.checkout.cart_finalizer

import io.reactivex.Single

interface CartFinalizerInteractor {

    fun confirmCartData(): Single<CartFinalizerResult>
}
