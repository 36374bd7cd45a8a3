/*
 * Reports that the payment data stream stopped with an error, logged under the CartPresenter tag.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.reportError

object ListenPaymentsFailed : Function1<Throwable, Unit> {

    override operator fun invoke(it: Throwable) {
        reportError("CartPresenter", "listen payment data stopped", cause = it)
    }

}
