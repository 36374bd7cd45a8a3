/*
 * Outcome of cart confirmation; failures carry a string resource to show.
 */
package com.cymero.domain.interactors.checkout.cart_finalizer

sealed class CartFinalizerResult {
    object Success : CartFinalizerResult()
    data class Failure(val errorToShowRes: Int) : CartFinalizerResult()
}
