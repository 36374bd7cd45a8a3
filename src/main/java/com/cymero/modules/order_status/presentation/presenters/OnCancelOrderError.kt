package com.cymero.modules.order_status.presentation.presenters

import com.cymero.logging.reportError
import ru.cymero.kfc_delivery.R

/**
 * Shows a default error, logs it and hides the loading state.
 */
internal class OnCancelOrderError(
    private val presenter: OrderStatusPresenter
) : Function1<Throwable, Unit> {

    /**
     * Hides loading last, after the error message and report, so failure also ends the loading
     * state.
     */
    override fun invoke(p1: Throwable) {
        presenter.showResource(R.string.default_error)
        reportError("OrderStatusPresenter", " userRepository.getAndSaveUserProfile() error", null, p1)
        presenter.viewState.hideDataLoading()
    }
}
