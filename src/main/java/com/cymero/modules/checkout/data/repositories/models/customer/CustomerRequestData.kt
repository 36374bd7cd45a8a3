/*
 * Bundles service data, cart id, permissions data and cart total price into one request value.
 */
package com.cymero.modules.checkout.data.repositories.models.customer

import com.cymero.data.utils.permissions.PermissionsData
import com.cymero.model.service_data.ServiceData

data class CustomerRequestData(
    val serviceData: ServiceData,
    val cartId: Int,
    val permissionsData: PermissionsData,
    val cartTotalPrice: Int,
)
