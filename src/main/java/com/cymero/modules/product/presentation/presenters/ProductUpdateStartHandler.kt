/*
 * Subscription start callback that turns on the view's loader; it ignores the disposable.
 */
package com.cymero.modules.product.presentation.presenters

import io.reactivex.disposables.Disposable

class ProductUpdateStartHandler(private val presenter: SimpleProductPresenter) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        presenter.viewState.setLoader(true)
    }
}
