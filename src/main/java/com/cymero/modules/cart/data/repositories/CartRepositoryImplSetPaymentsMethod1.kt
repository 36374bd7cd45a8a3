/*
 * Packs service data and a Long, in positional order, into a CommonRequestData for the payment
 * method chain.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.model.service_data.ServiceData
import com.cymero.network.dto.common.request.CommonRequestData

internal object CartRepositoryImplSetPaymentsMethod1 : (ServiceData, Long) -> CommonRequestData {
    override fun invoke(p0: ServiceData, p1: Long) = CommonRequestData(p0, p1)

}
