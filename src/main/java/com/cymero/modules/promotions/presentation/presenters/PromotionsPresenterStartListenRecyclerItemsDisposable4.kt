/*
 * Error callback for the items stream that hides the loader and reports the throwable.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.cymero.logging.reportError

internal class PromotionsPresenterStartListenRecyclerItemsDisposable4(
	private val presenter: PromotionsPresenter
) : (Throwable) -> Unit {
	override fun invoke(throwable: Throwable) {
		presenter.viewState.hideDefaultLoader()
		// The report uses the tag KFCGlobalRepositoryImpl and attaches the throwable.
		reportError(
			"KFCGlobalRepositoryImpl",
			"listenRecyclerItems FAILED",
			null,
			throwable
		)
	}
}
