/*
 * Bundles a ServiceData value with a cart id to pass as one argument.
 */
package com.cymero.network.dto.common.request

import com.cymero.model.service_data.ServiceData

data class CommonRequestData(val serviceData: ServiceData, val cartId: Long)
