/*
 * Turns on the screen loader when called. It ignores the Disposable, so it can serve as a
 * doOnSubscribe callback.
 */
package com.cymero.modules.product.presentation.presenters

import io.reactivex.disposables.Disposable

class AddProductShowLoaderAction(
    private val presenter: SimpleProductPresenter,
) : Function1<Disposable?, Unit> {
    public override fun invoke(disposable: Disposable?) {
        presenter.getViewState().setLoader(true)
    }
}
