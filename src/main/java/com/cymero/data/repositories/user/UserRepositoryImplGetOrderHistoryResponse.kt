package com.cymero.data.repositories.user

import com.cymero.model.CustomStates
import com.cymero.model.order_history.OrderHistoryModel
import com.cymero.modules.order_history.data.mappers.OrderMapper
import com.cymero.network.dto.order_history.OrderHistoryRequestDto
import com.cymero.network.dto.order_history.response.OrderResponseDto

/**
 * Maps an order-history response to a state and writes the orders to the local database when the
 * response carries any error-free or partial data.
 */
internal class UserRepositoryImplGetOrderHistoryResponse(
    private val repository: UserRepositoryImpl,
    private val requestDto: OrderHistoryRequestDto
) : (OrderResponseDto) -> (CustomStates<OrderHistoryModel>) {
    override fun invoke(response: OrderResponseDto): CustomStates<OrderHistoryModel> {
        // Lazy, so the error list is only read when the first branch checks it.
        val errorMsg by lazy(UserRepositoryImplGetOrderHistoryErrorMessage(response))
        val orderHistoryModel = repository.orderMapper.toHistoryModel(response)


        // An error with no orders gives a hard failure and nothing is cached; the request is kept
        // for the report.
        return if (errorMsg.isNotEmpty() && orderHistoryModel.orders.isEmpty()) {
            return CustomStates.Fail.BackendError(requestDto.toString(), Throwable(errorMsg))
        } else if (errorMsg.isNotEmpty()) {
            // An error with some mapped orders (partial data) stores the raw orders the response
            // holds, then returns Error with the model.
            repository.database.ordersDao().insertAll(response.value.orders.mapTo(ArrayList()) {
                OrderMapper.toEntity(it)
            })
            CustomStates.Data.Error(orderHistoryModel, Throwable(errorMsg))
        } else if (requireNotNull(orderHistoryModel.orders).isNotEmpty()) {
            repository.database.ordersDao().insertAll(response.value.orders.mapTo(ArrayList()) {
                OrderMapper.toEntity(it)
            })
            CustomStates.Data.Success(orderHistoryModel)
        } else {
            CustomStates.Empty
        }
    }
}
