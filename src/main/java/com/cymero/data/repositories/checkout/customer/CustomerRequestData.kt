/*
 * Bundles service data, permissions data, a cart id and the cart total price into one immutable
 * request value.
 */
package com.cymero.data.repositories.checkout.customer

import com.cymero.data.utils.permissions.PermissionsData
import com.cymero.model.service_data.ServiceData

data class CustomerRequestData(
    val serviceData: ServiceData,
    val cartId: Int,
    val permissionsData: PermissionsData,
    val cartTotalPrice: Int
)
