/*
 * Packs service data, a Long cart id, permissions and an Int into a CustomerRequestData, in the
 * order that CartRepositoryImplSetCustomer2 destructures them.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.model.permissions.PermissionsData
import com.cymero.model.service_data.ServiceData
import com.cymero.modules.cart.data.repositories.models.customer.CustomerRequestData

internal object CartRepositoryImplSetCustomer1 : (ServiceData, Long, PermissionsData, Int) -> CustomerRequestData {
    override fun invoke(p0: ServiceData, p1: Long, p2: PermissionsData, p3: Int) = CustomerRequestData(p0, p1, p2, p3)

}
