/*
 * Contract for turning a failed cart request into a CartErrorProcessingResult; IOException is
 * declared because reading an error body can throw.
 */
package com.cymero.modules.checkout.domain.interactors.error_processor

import io.reactivex.Single
import java.io.IOException

interface CartErrorProcessor {
    @Throws(IOException::class)
    fun processCartErrors(exception: Throwable): Single<CartErrorProcessingResult>
}
