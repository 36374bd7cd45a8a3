/*
 * Error callback that only reports a failed one-ruble promo info update, under the presenter's
 * tag.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.logging.reportError

val OneRublePromoErrorHandler = { throwable: Throwable ->
    reportError("SimpleProductPresenter", "updateOneRublePromoInfo() FAILED", cause = throwable)
}
