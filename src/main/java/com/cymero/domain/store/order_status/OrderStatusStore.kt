/*
 * Reduces order-status actions into OrderStatusOutput, starting from its default instance, and
 * hands both to BaseStore typed with this module's Label. Updates merge incoming order data with
 * flags the user has set, so choices such as closing the rating prompt or cancelling the order
 * persist across later updates. Each branch copies the previous output and changes only its own
 * fields.
 */
package com.cymero.domain.store.order_status

import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.store.base.BaseStore
import com.cymero.domain.store.base.Reducer
import com.cymero.model.Result
import com.cymero.model.order_status.CallCenterPhoneData
import com.cymero.modules.order_status.domain.interactors.Label
import com.cymero.modules.order_status.domain.interactors.OrderAction
import com.cymero.modules.order_status.domain.interactors.OrderStatusOutput
import com.cymero.modules.order_status.domain.interactors.RateOrderData
import javax.inject.Inject

@PresenterScope
class OrderStatusStore @Inject constructor() : BaseStore<OrderAction, OrderStatusOutput, Label>(
    reducer, initialState
) {
    companion object {
        val initialState = OrderStatusOutput()

        /**
         * A successful update marks polling Completed and ends loading, while a polling failure
         * only sets pollingStatus to an error and keeps the earlier order data.
         */
        val reducer = Reducer<OrderAction, OrderStatusOutput> { action, state ->
            when (action) {
                is OrderAction.UpdateOrderDataAction -> state.copy(
                    orderData = action.data,
                    callCenterPhoneData = if (action.callCenterPhoneData == CallCenterPhoneData()) {
                        // An incoming value equal to a default-constructed CallCenterPhoneData
                        // counts as absent, so the last known phone data is kept.
                        state.callCenterPhoneData
                    } else {
                        action.callCenterPhoneData
                    },
                    cancelAvailability = action.cancelAvailability,
                    rescheduleAvailability = action.rescheduleAvailability,
                    routeAvailability = action.routeAvailability,
                    phoneAvailability = action.phoneAvailability,
                    pollingStatus = Result.Completed,
                    isLoading = false
                )
                is OrderAction.PollingFailAction -> state.copy(
                    pollingStatus = Result.Error(action.messageRes, null)
                )
                is OrderAction.RepeatOrderProcess -> {
                    state.copy(isRepeatOrderInProgress = action.inProgress)
                }
                is OrderAction.LoadingAction -> {
                    state.copy(isLoading = action.isLoading)
                }
                // Once set, no branch here clears this flag.
                OrderAction.UpdateUserCloseOrder -> {
                    state.copy(isOrderCancelledByUser = true)
                }
                is OrderAction.UpdateRateOrderData -> {
                    state.copy(
                        rateOrderData = with(action) {
                            // The arguments are positional, so their order must match
                            // RateOrderData's constructor.
                            RateOrderData(
                                storeTimezoneOffsetSeconds,
                                orderId,
                                orderCreateDate,
                                storeId,
                                deliveryType,
                                uniqueId
                            )
                        },
                        isRateOrderVisible = !state.isRateClosedByUser && action.isVisible
                    )
                }
                // Sets the close flag that the rate update above checks, so a later update with
                // isVisible true still gives isRateOrderVisible false.
                OrderAction.CloseRateOrder -> {
                    state.copy(isRateClosedByUser = true, isRateOrderVisible = false)
                }

            }


        }
    }
}
