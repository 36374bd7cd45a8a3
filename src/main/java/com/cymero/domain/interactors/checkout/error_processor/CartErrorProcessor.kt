/*
 * Contract for cart error handling, reporting the outcome either as a Completable or as a
 * CartErrorProcessingResult Single.
 */
package com.cymero.domain.interactors.checkout.error_processor

import io.reactivex.Completable
import io.reactivex.Single

interface CartErrorProcessor {
    fun processCartErrorsCompletable(exception: Throwable? = null): Completable
    fun processCartErrorsSingle(errorCode: String? = null, exception: Throwable? = null): Single<CartErrorProcessingResult>
}
