/*
 * Bundles service data, permissions, a cart id and the cart's total price into one immutable
 * value.
 */
package com.cymero.modules.cart.data.repositories.models.customer

import com.cymero.model.permissions.PermissionsData
import com.cymero.model.service_data.ServiceData

data class CustomerRequestData(
    val serviceData: ServiceData,
    val cartId: Long,
    val permissionsData: PermissionsData,
    val cartTotalPrice: Int
)
