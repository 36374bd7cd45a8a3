/*
 * Carries service data and a cart id together as one value.
 */
package com.cymero.data.repositories.time_select.request_data

import com.cymero.model.service_data.ServiceData

data class CommonRequestData (
    val serviceData: ServiceData,
    val cartId: Int
)
