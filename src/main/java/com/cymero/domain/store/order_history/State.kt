/*
 * Immutable state for the order-history screen, replaced by copy in the reducer. Its defaults
 * start with data loading, no orders and the final page assumed.
 */
package com.cymero.domain.store.order_history

data class State(
    val isDataLoading: Boolean = true,
    val isStrLoading: Boolean = false,
    val isLoading: Boolean = false,
    val isEmpty: Boolean = false,
    val repeatOrderProgressMap: Map<String, Boolean> = mapOf(),
    val orderHistoryData: OrderHistoryData? = null,
    val isFinalPaginationPage: Boolean = true,
    val paginationPage: Int = 0
)
