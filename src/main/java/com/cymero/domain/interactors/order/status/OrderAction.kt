/*
 * Closed set of order-status events: subclasses can only be declared in this file, so a when over
 * OrderAction can cover every case without an else branch, and object variants are payload-free
 * singletons.
 */
package com.cymero.domain.interactors.order.status

sealed class OrderAction() {
    data class UpdateOrderDataAction(val data: OrderData): OrderAction()
    data class PollingFailAction(val messageRes: Int): OrderAction()
    data class LoadingAction(val isLoading: Boolean): OrderAction()
    object CallSupportAction : OrderAction()
    object ShowStoreRouteAction : OrderAction()
    object UpdateUserCloseOrder : OrderAction()
    object CloseRateOrder : OrderAction()

    data class UpdateRateOrderData(val orderId: String?,
                                   val surveyId: String?,
                                   val isVisible: Boolean) : OrderAction()
    data class RepeatOrderProcess(val inProgress: Boolean): OrderAction()
}
