/*
 * Turns cached order rows into an order-history state: each entity goes through the repository's
 * order mapper, and a non-empty result becomes Success while an empty list becomes Empty.
 */
package com.cymero.data.repositories.user

import com.cymero.data.room.order.OrderEntity
import com.cymero.model.CustomStates
import com.cymero.model.order_history.OrderHistoryModel

internal class UserRepositoryImplGetCachedOrdersHistory(private val repository : UserRepositoryImpl) : (List<OrderEntity>) -> (CustomStates<OrderHistoryModel>) {
    override fun invoke(orders: List<OrderEntity>): CustomStates<OrderHistoryModel> {
        val ordersList = orders.map {
            repository.orderMapper.entityToOrder(it)
        }
        // There is no error state here, so zero cached rows gives Empty rather than a failure.
        return if (ordersList.isNotEmpty()) {
            CustomStates.Data.Success(
                OrderHistoryModel(
                    orders = ordersList
                )
            )
        } else CustomStates.Empty
    }
}
