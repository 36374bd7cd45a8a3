/*
 * Fallback for a failed menu update: it reports the error, then continues the stream with the cart
 * result given at construction, so the failure never reaches subscribers.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.logging.reportError
import com.cymero.model.cart.cart_result.CartResult
import io.reactivex.Single

class MenuUpdateErrorHandler(private val result: CartResult) : (Throwable) -> Single<CartResult> {
    override fun invoke(throwable: Throwable): Single<CartResult> {
        reportError("SimpleProductPresenter", "Error to update menu", cause = throwable)
        return Single.just(result)
    }
}
