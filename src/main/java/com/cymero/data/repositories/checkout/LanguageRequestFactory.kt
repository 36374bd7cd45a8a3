/*
 * Bundles the service data, cart id and cart total into a LanguageRequestData. It is a
 * three-argument function object that can be passed where such a function is expected.
 */
package com.cymero.data.repositories.checkout

import com.cymero.data.repositories.checkout.language.LanguageRequestData
import com.cymero.domain.models.service_data.ServiceData

object LanguageRequestFactory : (ServiceData, Int, Int) -> LanguageRequestData {

    override fun invoke(
        serviceData: ServiceData,
        cartId: Int,
        cartTotalPrice: Int,
    ): LanguageRequestData {
        return LanguageRequestData(
            serviceData = serviceData,
            cartId = cartId,
            cartTotalPrice = cartTotalPrice
        )
    }
}
