/*
 * Contract for checking that the cart is still valid before it is confirmed.
 */
package com.cymero.modules.checkout.domain.interactors.cart_finalizer

import io.reactivex.Single

interface CartFinalizerInteractor {

    fun confirmCartData(): Single<CartFinalizerResult>
}
