/*
 * Error callback for preparing a product for recommendation set editing: it reports the failure
 * and leaves the screen via the router.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.logging.reportError

class RecSetProductErrorHandler(private val presenter: SimpleProductPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        reportError(
            "SimpleProductPresenter",
            "initProductForRecSetEdit FAILED",
            cause = throwable
        )
        presenter.router.exit()
    }
}
