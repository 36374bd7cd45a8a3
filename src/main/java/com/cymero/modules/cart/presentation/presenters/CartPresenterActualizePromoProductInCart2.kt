/*
 * Error callback for updating a promo product in the cart; it only reports the throwable under the
 * CartPresenter tag.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.reportError
import kotlin.jvm.internal.Lambda

internal object CartPresenterActualizePromoProductInCart2 : Lambda<Unit>(1), (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        reportError("CartPresenter", "update promoProduct in cart FAILED", cause = throwable)
    }
}
