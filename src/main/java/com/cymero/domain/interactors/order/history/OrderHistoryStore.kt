/*
 * Declares the state, one-shot labels and loaded page data for an order history store; the
 * interface has no members of its own beyond these nested types.
 */
package com.cymero.domain.interactors.order.history

import com.cymero.model.order_history.Order

interface OrderHistoryStore {

    data class State(
        val isDataLoading: Boolean = true,
        val isLoading: Boolean = false,
        val isEmpty: Boolean = false,
        val repeatOrderProgressMap: Map<String, Boolean> = emptyMap(),
        val orderHistoryData: OrderHistoryData? = null,
        val isFinalPaginationPage: Boolean = true,
        val paginationPage: Int = 0
    )

    sealed class Label {
        object ShowRepeatOrderError : Label()
        object OpenCheckout : Label()
    }

    data class OrderHistoryData(
        val ordersList: List<Order>,
        val isFinalPage: Boolean
    )

}
