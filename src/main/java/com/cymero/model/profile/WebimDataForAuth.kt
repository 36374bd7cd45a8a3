/*
 * Pairs service data with an order that may be null.
 */
package com.cymero.model.profile

import com.cymero.model.order_history.Order
import com.cymero.model.service_data.ServiceData

data class WebimDataForAuth(
    val serviceData: ServiceData,
    val order : Order?
)
