/*
 * Holds one loaded list of orders and whether it is the final page.
 */
package com.cymero.domain.store.order_history

import com.cymero.model.order_history.Order

data class OrderHistoryData(
    val ordersList : List<Order>,
    val isFinalPage:Boolean
)
