/*
 * Turns order-history actions into new State values through a reducer, starting from a default
 * State; both are handed to BaseStore, which is also typed with Label. Each branch copies the
 * previous state and changes only its own fields, so no state is changed in place. Paging appends
 * new orders to the held list, while the progress of each repeat order lives in a map keyed by
 * order id.
 */
package com.cymero.domain.store.order_history

import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.store.base.BaseStore
import com.cymero.domain.store.base.Reducer
import com.cymero.modules.order_history.domain.interactors.OrderHistoryAction
import javax.inject.Inject

@PresenterScope
class OrderHistoryStore @Inject constructor() : BaseStore<OrderHistoryAction, State, Label>(
    reducer, initialState
) {
    companion object {
        val initialState = State()

        /**
         * The first branch replaces the loaded data, clears both loading flags and derives isEmpty
         * from the incoming list, so an empty list in this action marks the screen empty.
         */
        val reducer = Reducer<OrderHistoryAction, State> { action, state ->
            when (action) {
                is OrderHistoryAction.UpdateOrderHistoryAction -> state.copy(
                    isDataLoading = false,
                    isStrLoading = false,
                    isEmpty = action.data.ordersList.isEmpty(),
                    orderHistoryData = action.data,
                    isFinalPaginationPage = action.data.isFinalPage
                )
                is OrderHistoryAction.RefreshLoadingAction -> state.copy(
                    isStrLoading = action.isLoading
                )

                is OrderHistoryAction.LoadingAction -> state.copy(
                    isDataLoading = false,
                    isStrLoading = false,
                    isLoading = false
                )
                is OrderHistoryAction.ErrorCancelAction -> state.copy(
                    isLoading = false
                )
                // Drops every repeat-order progress flag at once.
                OrderHistoryAction.ResetLoading -> {
                    state.copy(
                        repeatOrderProgressMap = mapOf()
                    )
                }
                is OrderHistoryAction.RepeatOrderProcess -> {
                    // The map is copied first, so the previous state's map stays unchanged.
                    state.copy(
                        repeatOrderProgressMap = state.repeatOrderProgressMap.toMutableMap().apply {
                            // Put overwrites an existing entry for the same id, e.g. "a" mapped to
                            // true and then ("a", false) leaves "a" mapped to false.
                            put(action.orderId, action.inProgress)
                        }
                    )
                }
                is OrderHistoryAction.AddFromPaginationOrderHistoryAction -> {

                    // The new page's flag goes to isFinalPaginationPage, while the merged
                    // OrderHistoryData keeps the isFinalPage it already held.
                    val isFinalPage = action.data.isFinalPage

                    // With no earlier data this is null, so the new page is dropped and
                    // orderHistoryData stays null.
                    val orderHistoryData =
                        state.orderHistoryData?.let {
                            // Appends in order: 20 held orders plus 10 new ones give 30, with the
                            // old ones first, and duplicates are not removed.
                            OrderHistoryData(
                                it.ordersList + action.data.ordersList,
                                it.isFinalPage
                            )
                        }

                    state.copy(
                        orderHistoryData = orderHistoryData,
                        isFinalPaginationPage = isFinalPage
                    )
                }
            }


        }
    }

}
