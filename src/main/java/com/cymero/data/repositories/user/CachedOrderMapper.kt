/*
 * Converts one cached order entity into an order model by delegating to the repository's order
 * mapper.
 */
package com.cymero.data.repositories.user

import com.cymero.data.room.order.OrderEntity
import com.cymero.model.order_history.Order

internal class CachedOrderMapper(private val repository: UserRepositoryImpl) : (OrderEntity) -> Order {
    override fun invoke(order: OrderEntity): Order {
        return repository.orderMapper.entityToOrder(order)
    }
}
