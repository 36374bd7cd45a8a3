/*
 * Defines the actions that the order history interactor's reduce step turns into new store states:
 * list replacement, page appends, loading flags and per-order repeat progress.
 */
package com.cymero.domain.interactors.order.history

sealed class OrderHistoryAction {

    data class UpdateOrderHistoryAction(
        val data: OrderHistoryStore.OrderHistoryData
    ) : OrderHistoryAction()

    data class AddFromPaginationOrderHistoryAction(
        val data: OrderHistoryStore.OrderHistoryData
    ) : OrderHistoryAction()

    data class LoadingAction(
        val isLoading: Boolean
    ) : OrderHistoryAction()

    object ResetLoading : OrderHistoryAction()

    data class ErrorCancelAction(
        val messageRes: Int
    ) : OrderHistoryAction()

    /**
     * Set to true when a cart rebuild starts for this order, and to false once it ends either way.
     */
    data class RepeatOrderProcess(
        val orderId: String,
        val inProgress: Boolean
    ) : OrderHistoryAction()
}
