package com.cymero.modules.order_status.presentation.presenters

import com.cymero.logging.reportError

/**
 * Handles an error from the order status stream: reports it, hides the loading indicator and
 * switches the view to its fatal error state.
 */
internal class OrderStatusPresenterListenOrderStatusState4(val receiver: OrderStatusPresenter) :
    Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        reportError(tag = "OrderStatusPresenter", message = "listenOrderStatusState() onError: ", cause = p1)
        receiver.viewState.hideDataLoading()
        receiver.viewState.showFatalErrorState()
    }
}
