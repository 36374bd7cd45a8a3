package com.cymero.modules.profile.domain.repository

import com.cymero.model.order_history.Order
import com.cymero.model.service_data.ServiceData
import com.cymero.webim.domain.UserCredentials
import io.reactivex.Single

/**
 * Returns the chat credentials; order may be null when no order is involved.
 */
interface WebimAuthRepository {
    fun requestWebimAuth(serviceData: ServiceData, order: Order?): Single<UserCredentials>
}
