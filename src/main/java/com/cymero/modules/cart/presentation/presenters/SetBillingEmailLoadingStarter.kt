/*
 * Subscribe-time callback that shows the blocking loader while the billing email is being set. The
 * Disposable is not used.
 */
package com.cymero.modules.cart.presentation.presenters

import io.reactivex.disposables.Disposable

class SetBillingEmailLoadingStarter(
        val presenter: CartPresenter
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        presenter.viewState.showBlockingLoader()
    }
}
