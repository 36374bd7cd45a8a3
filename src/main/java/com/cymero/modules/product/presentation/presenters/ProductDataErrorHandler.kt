/*
 * Error callback for loading product info: it reports the failure, then exits the screen via the
 * presenter's router.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.logging.reportError

class ProductDataErrorHandler(private val presenter: SimpleProductPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        reportError(
            "SimpleProductPresenter",
            "get product info error",
            cause = throwable
        )
        presenter.router.exit()
    }
}
