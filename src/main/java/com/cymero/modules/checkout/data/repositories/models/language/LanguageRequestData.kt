/*
 * Bundles service data, cart id and cart total price into one request value.
 */
package com.cymero.modules.checkout.data.repositories.models.language

import com.cymero.model.service_data.ServiceData

data class LanguageRequestData(
    val serviceData: ServiceData,
    val cartId: Int,
    val cartTotalPrice: Int,
)
