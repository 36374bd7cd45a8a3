/*
 * Bundles service data with a cart id and cart total price.
 */
package com.cymero.data.repositories.checkout.language

import com.cymero.domain.models.service_data.ServiceData

data class LanguageRequestData(
    val serviceData: ServiceData,
    val cartId: Int,
    val cartTotalPrice: Int
)
