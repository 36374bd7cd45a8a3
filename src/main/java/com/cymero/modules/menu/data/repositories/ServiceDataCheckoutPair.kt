package com.cymero.modules.menu.data.repositories

import com.cymero.model.service_data.ServiceData

/**
 * Combiner function that pairs service data with checkouts so both travel together down one
 * stream.
 */
internal object ServiceDataCheckoutPair : (ServiceData, List<Checkout>) -> Pair<ServiceData, List<Checkout>> {
    override fun invoke(
        serviceData: ServiceData, checkout: List<Checkout>
    ): Pair<ServiceData, List<Checkout>> = serviceData to checkout
}
