/*
 * Sends the given subscription list to the v2 profile update-subscriptions endpoint with the
 * bearer token and returns the API's status Single as is.
 */
package com.cymero.data.repositories.user

import com.cymero.model.service_data.ServiceData
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.edit_profile.galvenor.Subscription
import com.cymero.network.dto.profile.request.UpdateSubscriptionsRequestDto
import com.cymero.network.dto.common.response.StatusResponseDto
import io.reactivex.Single

/**
 * The subscription list is fixed at construction, so one instance always sends the same list.
 */
internal class UserRepositoryImplUpdateSubscriptions(
    private val repository: UserRepositoryImpl,
    private val subscriptions: List<Subscription>
) : (ServiceData) -> Single<StatusResponseDto> {

    /**
     * The raw access token goes in the body as userToken and the bearer form goes in the auth
     * header; the device block always says mobile.
     */
    override fun invoke(serviceData: ServiceData): Single<StatusResponseDto> {
        return repository.profileApi.updateSubscriptions(
            url = "${serviceData.baseUrl}/api/mobilebff/api/v2/profile/update_subscriptions",
            authToken = serviceData.bearerAccessToken,
            request = UpdateSubscriptionsRequestDto(
                subscriptions = subscriptions,
                userToken = serviceData.accessToken,
                device = DeviceFullDto(
                    deviceId = serviceData.deviceId,
                    storeId = serviceData.storeId,
                    deviceType = "mobile",
                    pushToken = serviceData.pushToken
                )
            )
        )
    }

}
