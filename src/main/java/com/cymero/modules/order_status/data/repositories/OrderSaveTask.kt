/*
 * Wraps one backend order response as a Callable that either throws the response's errors as an
 * OrderHistoryBackendException or stores the mapped order through the repository's database DAO.
 * Mode 0 also logs a cancellation event first.
 */
package com.cymero.modules.order_status.data.repositories

import com.cymero.kfc_analytics_module.entity.event.order.CancelOrderEvent
import com.cymero.model.errors.order_history.OrderHistoryBackendException
import com.cymero.modules.order_history.data.errors.OrderHistoryErrorProcessor
import com.cymero.modules.order_history.data.mappers.OrderMapper
import com.cymero.network.dto.order_history.response.SingleOrderResponseDto
import java.util.concurrent.Callable

class OrderSaveTask(
    val repository: OrderStatusRepositoryImpl,
    val response: SingleOrderResponseDto,
    val mode: Int
): Callable<Any> {

    @Throws(OrderHistoryBackendException::class)
    override fun call(): Any {
        when(mode){
            // mode 0 additionally reports the order cancellation
            0-> {
                // Logged before the error check, so the event is sent even when the response then
                // throws.
                repository.analytics.logEvents(CancelOrderEvent)
                if (response.errors.isNotEmpty()) {
                    throw OrderHistoryErrorProcessor.toBackendException(response.errors)
                }
                repository.database.ordersDao().insert(OrderMapper.toEntity(response.value))
            }
            else-> {
                if (response.errors.isNotEmpty()) {
                    throw OrderHistoryErrorProcessor.toBackendException(response.errors)
                }
                repository.database.ordersDao().insert(OrderMapper.toEntity(response.value))
            }
        }
        // Unit is returned only to satisfy Callable<Any>, and failures surface as the thrown
        // exception.
        return Unit
    }
}
