/*
 * Turns a cart failure into a processing result delivered asynchronously.
 */
package com.cymero.modules.cart.domain.interactors.error_processor

import io.reactivex.internal.operators.single.SingleMap

interface CartErrorProcessor {
    fun processError(exception: Throwable): SingleMap<CartErrorProcessingResult, CartErrorProcessingResult>
}
