/*
 * Bundles the inputs for the set-customer call into one CustomerRequestData value. It is a plain
 * four-argument function object, so it can be passed where such a function is expected, for
 * example to Function4Adapter.
 */
package com.cymero.data.repositories.checkout

import com.cymero.data.repositories.checkout.customer.CustomerRequestData
import com.cymero.data.utils.permissions.PermissionsData
import com.cymero.model.service_data.ServiceData

object CustomerRequestFactory : (ServiceData, Int, PermissionsData, Int) -> CustomerRequestData {

    override fun invoke(
        serviceData: ServiceData,
        cartId: Int,
        permissionsData: PermissionsData,
        cartTotalPrice: Int,
    ): CustomerRequestData {
        return CustomerRequestData(
            serviceData = serviceData,
            cartId = cartId,
            permissionsData = permissionsData,
            cartTotalPrice = cartTotalPrice
        )
    }
}
