/*
 * Converts a network profile response into the domain user profile model, mapping the nested
 * profile, payment option and photo status through private extension functions. A null value or
 * null profile in the response gives a null domain profile rather than an error. Most fields are
 * copied across unchanged or only renamed.
 */
package com.cymero.data.mappers.user.profile

import com.cymero.data.dto.user.profile.DefaultPaymentOption
import com.cymero.data.dto.user.profile.PhotoUpdateStatus
import com.cymero.network.dto.user.profile.ProfileResponseDto
import com.cymero.domain.models.user.profile.UserProfileModel

fun ProfileResponseDto.mapToDomain(): UserProfileModel {
    return UserProfileModel(
        createdAt = createdAt,
        status = status,
        profile = (value?.profile)?.mapToDomain()
    )
}

/**
 * Names differ between layers: birthdate becomes birthDate, firstName becomes name, phoneValidated
 * becomes phoneConfirmed and registrationChannel becomes channel. active is always set to true and
 * is never read from the DTO.
 */
private fun com.cymero.data.dto.user.profile.Profile.mapToDomain(): com.cymero.domain.models.user.profile.Profile {
    return com.cymero.domain.models.user.profile.Profile(
        birthDate = birthdate,
        city = city,
        defaultPaymentOption = defaultPaymentOption?.mapToDomain(),
        devices = devices,
        email = email,
        active = true,
        faceIdPresent = faceIdPresent,
        favouriteRestaurants = favouriteRestaurants,
        name = firstName,
        gender = gender,
        kfcId = kfcId,
        lastName = lastName,
        phone = phone,
        phoneConfirmed = phoneValidated,
        photoUpdateStatus = photoUpdateStatus?.mapToDomain(),
        photoUrl = photoUrl,
        channel = registrationChannel,
        segments = segments,
        updatedAt = updatedAt

    )
}

private fun DefaultPaymentOption.mapToDomain(): com.cymero.domain.models.user.profile.DefaultPaymentOption {
    return com.cymero.domain.models.user.profile.DefaultPaymentOption(
        methodId = methodId,
        providerId = providerId
    )
}

private fun PhotoUpdateStatus.mapToDomain(): com.cymero.domain.models.user.profile.PhotoUpdateStatus {
    return com.cymero.domain.models.user.profile.PhotoUpdateStatus(
        message = message,
        status = status,
        updatedAt = updatedAt
    )
}
