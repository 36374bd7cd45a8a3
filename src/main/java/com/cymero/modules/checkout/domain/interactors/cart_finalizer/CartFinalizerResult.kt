/*
 * Outcome of cart confirmation; a Failure carries a string resource to show.
 */
package com.cymero.modules.checkout.domain.interactors.cart_finalizer

sealed class CartFinalizerResult {

    object Success : CartFinalizerResult()

    data class Failure(val errorToShowRes: Int) : CartFinalizerResult()
}
