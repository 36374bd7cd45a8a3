package com.cymero.modules.profile.domain.repository

import com.cymero.model.order_history.Order
import com.cymero.model.service_data.ServiceData
import io.reactivex.internal.operators.single.SingleMap

/**
 * Returns a single whose result types are left open; order may be null when no order is involved.
 */
interface WebimAuthRepository {
    fun requestWebimAuth(serviceData: ServiceData, order: Order?): SingleMap<*, *>
}
