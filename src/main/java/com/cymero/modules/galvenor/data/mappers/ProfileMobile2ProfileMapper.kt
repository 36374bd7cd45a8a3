package com.cymero.modules.galvenor.data.mappers

import com.cymero.modules.galvenor.data.dto.CustomFields
import com.cymero.modules.galvenor.data.dto.Customer
import com.cymero.modules.galvenor.data.dto.Ids
import com.cymero.modules.galvenor.data.dto.ProfileMobile2ProfileResponse
import com.cymero.modules.galvenor.data.dto.Subscription
import com.cymero.modules.galvenor.domain.models.GalvenorProfile

/**
 * Маппинг DTO → Domain для ProfileMobile2.Profile
 */
fun ProfileMobile2ProfileResponse.mapToDomain(): GalvenorProfile {
    // A missing status becomes "". A missing customer becomes the all-default Customer instead of
    // null.
    return GalvenorProfile(
        status = status ?: "",
        customer = customer?.mapToDomain() ?: createDefaultCustomer()
    )
}

/**
 * Маппинг Customer DTO → Domain
 */
private fun Customer.mapToDomain(): com.cymero.modules.galvenor.domain.models.Customer {
    // Every null field falls back to "", false, an empty list or a default nested object. The
    // domain Customer therefore never holds nulls, but an empty string may mean either absent or
    // sent empty.
    return com.cymero.modules.galvenor.domain.models.Customer(
        processingStatus = processingStatus ?: "",
        ids = ids?.mapToDomain() ?: createDefaultIds(),
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        email = email ?: "",
        isEmailInvalid = isEmailInvalid ?: false,
        isEmailConfirmed = isEmailConfirmed ?: false,
        mobilePhone = mobilePhone ?: "",
        isMobilePhoneInvalid = isMobilePhoneInvalid ?: false,
        birthDate = birthDate ?: "",
        sex = sex ?: "",
        customFields = customFields?.mapToDomain() ?: createDefaultCustomFields(),
        changeDateTimeUtc = changeDateTimeUtc ?: "",
        ianaTimeZone = ianaTimeZone ?: "",
        timeZoneSource = timeZoneSource ?: "",
        subscriptions = subscriptions?.map { it.mapToDomain() } ?: emptyList()
    )
}

/**
 * Создание дефолтного Customer для случая, когда customer отсутствует
 */
private fun createDefaultCustomer(): com.cymero.modules.galvenor.domain.models.Customer {
    // These values must stay equal to the fallbacks in Customer.mapToDomain. A missing customer
    // and a customer with all fields null then map to the same object.
    return com.cymero.modules.galvenor.domain.models.Customer(
        processingStatus = "",
        ids = createDefaultIds(),
        firstName = "",
        lastName = "",
        email = "",
        isEmailInvalid = false,
        isEmailConfirmed = false,
        mobilePhone = "",
        isMobilePhoneInvalid = false,
        birthDate = "",
        sex = "",
        customFields = createDefaultCustomFields(),
        changeDateTimeUtc = "",
        ianaTimeZone = "",
        timeZoneSource = "",
        subscriptions = emptyList()
    )
}

/**
 * Маппинг Subscription DTO → Domain
 */
private fun Subscription.mapToDomain(): com.cymero.modules.galvenor.domain.models.Subscription {
    // A subscription with no isSubscribed value maps to not subscribed.
    return com.cymero.modules.galvenor.domain.models.Subscription(
        pointOfContact = pointOfContact ?: "",
        isSubscribed = isSubscribed ?: false
    )
}

/**
 * Маппинг CustomFields DTO → Domain
 */
private fun CustomFields.mapToDomain(): com.cymero.modules.galvenor.domain.models.CustomFields {
    return com.cymero.modules.galvenor.domain.models.CustomFields(
        clientCity = clientCity ?: "",
        test = test ?: false,
        versionApp = versionApp ?: ""
    )
}

/**
 * Создание дефолтных CustomFields для случая, когда customFields отсутствуют
 */
private fun createDefaultCustomFields(): com.cymero.modules.galvenor.domain.models.CustomFields {
    // Matches the fallbacks in CustomFields.mapToDomain.
    return com.cymero.modules.galvenor.domain.models.CustomFields(
        clientCity = "",
        test = false,
        versionApp = ""
    )
}

/**
 * Маппинг Ids DTO → Domain
 */
private fun Ids.mapToDomain(): com.cymero.modules.galvenor.domain.models.Ids {
    // A missing galvenorId becomes 0, so callers cannot tell an absent id from a real 0. Check the
    // DTO, not this value, when presence matters.
    return com.cymero.modules.galvenor.domain.models.Ids(
        galvenorId = galvenorId ?: 0,
        iDMobileApp = iDMobileApp ?: "",
        iDWebSite = iDWebSite ?: ""
    )
}

/**
 * Создание дефолтных Ids для случая, когда ids отсутствуют
 */
private fun createDefaultIds(): com.cymero.modules.galvenor.domain.models.Ids {
    // Matches the fallbacks in Ids.mapToDomain, including galvenorId 0.
    return com.cymero.modules.galvenor.domain.models.Ids(
        galvenorId = 0,
        iDMobileApp = "",
        iDWebSite = ""
    )
}
