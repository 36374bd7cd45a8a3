/*
 * Bundles the service data and cart id into a CommonRequestData. It is a two-argument function
 * object that can be passed where such a function is expected, such as to BiFunctionAdapter.
 */
package com.cymero.data.repositories.checkout

import com.cymero.data.repositories.time_select.request_data.CommonRequestData
import com.cymero.model.service_data.ServiceData

object PaymentsMethodRequestFactory : (ServiceData, Int) -> CommonRequestData {

    override fun invoke(serviceData: ServiceData, cartId: Int): CommonRequestData {
        return CommonRequestData(
            serviceData = serviceData,
            cartId = cartId
        )
    }
}
