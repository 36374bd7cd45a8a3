/*
 * Builds an order-history request from the service data and the fixed page bounds, posts it to the
 * order-history endpoint, and maps the reply into a state through
 * UserRepositoryImplGetOrderHistoryResponse, which may also write orders to the database.
 */
package com.cymero.data.repositories.user

import com.cymero.model.CustomStates
import com.cymero.model.order_history.OrderHistoryModel
import com.cymero.model.service_data.ServiceData
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.order_history.OrderHistoryRequestDto
import io.reactivex.Single

/**
 * Fetches one page of order history; skip and take are fixed when the instance is built and
 * sent as given.
 */
internal class UserRepositoryImplGetOrderHistory(
    private val skip: Int,
    private val take: Int,
    private val repository: UserRepositoryImpl
) : (ServiceData) -> Single<CustomStates<OrderHistoryModel>> {
    override fun invoke(serviceData: ServiceData): Single<CustomStates<OrderHistoryModel>> {
        // The device type is always sent as mobile, while store id, device id and push token are
        // taken from the service data.
        val requestDto = OrderHistoryRequestDto(
            device =
            DeviceFullDto(
                storeId = serviceData.storeId,
                deviceId = serviceData.deviceId,
                deviceType = "mobile",
                pushToken = serviceData.pushToken
            ),
            take = take,
            skip = skip
        )
        // The same request DTO goes to the response mapper, so a hard failure can report what was
        // asked for.
        return repository.userApi.postOrderHistory(
            "${serviceData.baseUrl}/api/mobilebff/api/v1/user/order_history",
            serviceData.bearerAccessToken,
            requestDto
        ).map(UserRepositoryImplGetOrderHistoryResponse(repository, requestDto))
    }

}
