/*
 * Error callback for loading the receipt email; it only reports the throwable and does not change
 * the presenter's email fields.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.reportError
import kotlin.jvm.internal.Lambda

internal object CartPresenterListenBillingEcheck4 : Lambda<Unit>(1), (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        reportError("CartPresenter", "failed to setupUserEmail", cause = throwable)
    }
}
