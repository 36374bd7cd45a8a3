/*
 * Requests the user's subscriptions: builds the v2 profile subscriptions URL from the base URL,
 * puts device id, store id and push token in the body, and returns the API's Single unmapped.
 */
package com.cymero.data.repositories.user

import com.cymero.model.service_data.ServiceData
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.profile.request.GetSubscriptionsRequestDto
import com.cymero.network.dto.profile.response.SubscriptionResponseDto
import io.reactivex.Single

internal class UserRepositoryImplGetSubscriptions(
    private val repository: UserRepositoryImpl
) : (ServiceData) -> Single<SubscriptionResponseDto> {
    override fun invoke(serviceData: ServiceData): Single<SubscriptionResponseDto> {
        val url = serviceData.baseUrl + "/api/mobilebff/api/v2/profile/subscriptions"
        // No device type is set here, unlike the other device blocks, so the DeviceFullDto default
        // for that parameter applies.
        val body = GetSubscriptionsRequestDto(
            DeviceFullDto(
                deviceId = serviceData.deviceId,
                storeId = serviceData.storeId,
                pushToken = serviceData.pushToken
            )
        )
        return repository.profileApi.getSubscriptions(url, serviceData.bearerAccessToken, body)
    }
}
