package com.cymero.data.repositories.user

import com.cymero.model.service_data.ServiceData
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.edit_profile.galvenor.Subscription
import com.cymero.network.dto.profile.request.UpdateSubscriptionsRequestDto
import io.reactivex.Completable

/**
 * Sends the full subscription list for this profile as given.
 */
internal class UserRepositoryImplUpdateSubscriptions(
    private val repository: UserRepositoryImpl,
    private val subscriptions: List<Subscription>
) : (ServiceData) -> Completable {

    override fun invoke(serviceData: ServiceData): Completable {
        // The access token goes in the body as well as in the bearer header.
        return repository.profileApi.updateSubscriptions(
            url = "${serviceData.baseUrl}/api/mobilebff/api/v2/profile/update_subscriptions",
            bearerAccessToken = serviceData.bearerAccessToken,
            body = UpdateSubscriptionsRequestDto(
                subscriptions = subscriptions,
                accessToken = serviceData.accessToken,
                deviceData = DeviceFullDto(
                    deviceId = serviceData.deviceId,
                    storeId = serviceData.storeId,
                    deviceType = "mobile",
                    pushToken = serviceData.pushToken
                )
            )
        )
    }

}
