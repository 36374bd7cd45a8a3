/*
 * Bundles service data with a cart id and the cart's total price.
 */
package com.cymero.modules.cart.data.repositories.models.language

import com.cymero.model.service_data.ServiceData

data class LanguageRequestData(
    val serviceData: ServiceData,
    val cartId: Long,
    val cartTotalPrice: Int
)
