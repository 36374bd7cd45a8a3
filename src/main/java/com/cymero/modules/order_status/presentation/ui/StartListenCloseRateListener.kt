/*
 * Fragment result listener for the rating flow. On any result it first resets the rating view
 * state, then dispatches CloseRateOrder to the order status store, ignoring the key and bundle.
 */
package com.cymero.modules.order_status.presentation.ui

import android.os.Bundle
import com.cymero.modules.order_status.domain.interactors.OrderAction

internal class StartListenCloseRateListener(
        val mvp: OrderStatusFragmentMvp
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, result: Bundle) {
        val presenter = mvp.presenter
        presenter.viewState.resetRate()
        presenter.orderStatusStore.dispatch(OrderAction.CloseRateOrder)
    }

}
