package com.cymero.kfc_analytics_module.moEngage.data

import com.cymero.kfc_analytics_module.moEngage.domain.MoEngageCustomer
import com.cymero.model.user.KfcUser
import javax.inject.Inject

/**
 * Has no dependencies. Without a user every field but the city is an empty string.
 */
class MoEngageCustomerMapper @Inject constructor() {

    fun toMoEngageCustomer(user: KfcUser?, cityName: String) = MoEngageCustomer(
        kfcId = user?.kfcId ?: "",
        name = user?.firstName ?: "",
        lastName = user?.lastName ?: "",
        gender = user?.gender ?: "",
        phone = user?.phone ?: "",
        birthday = user?.birthdate ?: "",
        email = user?.email ?: "",
        city = cityName
    )
}
