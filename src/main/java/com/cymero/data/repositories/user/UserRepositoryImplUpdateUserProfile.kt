/*
 * Saves profile edits: maps UpdateUserProfileModel into an UpdateUserProfileDto with a mobile
 * device block, posts it to the v2 profile update endpoint, and turns the reply into a Completable
 * through UserRepositoryImplUpdateUserProfileResult, which fails when the body lists errors.
 */
package com.cymero.data.repositories.user

import com.cymero.model.profile.UpdateUserProfileModel
import com.cymero.model.service_data.ServiceData
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.profile.Profile
import com.cymero.network.dto.profile.Properties
import com.cymero.network.dto.profile.UpdateUserProfileDto
import io.reactivex.Completable

internal class UserRepositoryImplUpdateUserProfile(
    private val repository: UserRepositoryImpl,
    private val model: UpdateUserProfileModel
) : (ServiceData) -> Completable {
    override fun invoke(serviceData: ServiceData): Completable {
        val api = repository.profileApi
        val url = "${serviceData.baseUrl}/api/mobilebff/api/v2/profile/update"
        val device = DeviceFullDto(
            deviceType = "mobile",
            pushToken = serviceData.pushToken,
            storeId = serviceData.storeId,
            deviceId = serviceData.deviceId
        )

        // The model's birthdate is sent as birthday, and receiptToEmailEnable is the only value
        // wrapped in Properties.
        val requestDto = UpdateUserProfileDto(
            profile = Profile(
                birthday = model.birthdate,
                email = model.email,
                firstName = model.firstName,
                gender = model.gender,
                lastName = model.lastName
            ),
            device = device,
            properties = Properties(model.receiptToEmailEnable)
        )

        // flatMapCompletable passes a network failure through as an error and otherwise lets the
        // result object decide from the body whether to complete.
        return api.updateProfile(
            url = url,
            authToken = serviceData.bearerAccessToken,
            updateUserProfileDto = requestDto
        ).flatMapCompletable(UserRepositoryImplUpdateUserProfileResult)
    }


}
