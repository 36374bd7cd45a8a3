/*
 * Receives the billing email request data and destructures its first component, the service data,
 * at the start of the step.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.network.dto.common.request.CommonRequestData

import io.reactivex.Single

internal class CartRepositoryImplSetBillingEmail2 : (CommonRequestData) -> Single<Nothing> {

    override fun invoke(requestData: CommonRequestData): Single<Nothing> {
        val (serviceData) = requestData
        throw NullPointerException()
    }
}
