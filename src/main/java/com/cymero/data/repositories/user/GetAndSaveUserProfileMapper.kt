/*
 * Fetches the user profile for the given service data and maps it to a user. It caches the user in
 * the database and signals the outcome on the repository's user subject.
 */
package com.cymero.data.repositories.user

import com.cymero.model.service_data.ServiceData
import com.cymero.model.user.KfcUser
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.user.profile.ProfileRequestDto
import io.reactivex.Single

internal class GetAndSaveUserProfileMapper(private val repository: UserRepositoryImpl) : (ServiceData) -> Single<KfcUser> {
    override fun invoke(serviceData: ServiceData): Single<KfcUser> {
        // A blank access token fails at once with the repository's not-authorized error, without
        // any network call.
        return if (serviceData.accessToken.isBlank()) {
            Single.error(repository.notAuthorizedError)
        } else {
            repository.profileApi
                .getProfile(
                    url = "${serviceData.baseUrl}/api/mobilebff/api/v2/profile/profile",
                    authToken = serviceData.bearerAccessToken,
                    profileRequestDto = ProfileRequestDto(
                        DeviceFullDto(
                            storeId = serviceData.storeId,
                            deviceId = serviceData.deviceId,
                            deviceType = "mobile",
                            pushToken = serviceData.pushToken
                        )
                    )
                )
                .map(ProfileResponseMapper(repository))
                .doOnSuccess(SaveProfileOnSuccess(repository))
                .doOnError(SaveProfileOnError(repository))
        }
    }
}
