/*
 * Error callback for clearing the promocode on an empty cart; it only reports the throwable under
 * the CartPresenter tag.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.reportError
import kotlin.jvm.internal.Lambda

internal object CartPresenterClearPromocode2 : Lambda<Unit>(1), (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        reportError("CartPresenter", "clearing promocode with empty cart error", cause = throwable)
    }
}
