/*
 * Actions that OrderHistoryStore receives: loading flags, an error holding a message resource,
 * replacing or appending a page of orders, per-order repeat progress and a loading reset. The
 * interactor sends only the update, append, refresh and repeat-progress ones.
 */
package com.cymero.modules.order_history.domain.interactors

import com.cymero.domain.store.order_history.OrderHistoryData

sealed class OrderHistoryAction {
    data class LoadingAction(val isLoading: Boolean = false) : OrderHistoryAction()
    /**
     * Defaults to true, unlike LoadingAction; startOrderHistoryGetting relies on that default.
     */
    data class RefreshLoadingAction(val isLoading: Boolean = true) : OrderHistoryAction()
    data class ErrorCancelAction(
        val messageRes: Int = 0
    ) : OrderHistoryAction()
    data class UpdateOrderHistoryAction(val data: OrderHistoryData) : OrderHistoryAction()
    data class AddFromPaginationOrderHistoryAction(val data: OrderHistoryData) : OrderHistoryAction()
    data class RepeatOrderProcess(val orderId: String, val inProgress: Boolean) : OrderHistoryAction()
    object ResetLoading : OrderHistoryAction()
}
