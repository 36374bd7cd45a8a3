/*
 * When the menu update after an add fails, logs the error to Sentry and emits the cart result
 * captured at construction, so the outcome of the add still reaches the caller.
 */
package com.cymero.data.repositories.checkout

import com.cymero.data.utils.CartResult
import com.cymero.extensions.logSentry

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class AddCartItemUpdateMenuFallback(
    private val mapper: AddCartItemResultMapper,
    private val cartResult: CartResult,
) : Function<Throwable, SingleSource<out CartResult>> {

    override fun apply(it: Throwable): SingleSource<out CartResult> {
        logSentry("CheckoutRepositoryImpl", "Error to update menu", it)
        return Single.just(cartResult)
    }
}
