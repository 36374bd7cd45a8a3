/*
 * Turns on the screen loader when the recommended-items chain is subscribed; the Disposable
 * argument is ignored.
 */
package com.cymero.modules.product.presentation.presenters

import io.reactivex.disposables.Disposable

class AddRecsProductsShowLoaderAction(
    private val presenter: SimpleProductPresenter,
) : Function1<Disposable?, Unit> {
    public override fun invoke(disposable: Disposable?) {
        presenter.getViewState().setLoader(true)
    }
}
