/*
 * A Galvenor data contract that gives promo info and prices per product as untyped Singles, sends
 * operations without a result, and offers a Flowable of changes.
 */
package com.cymero.modules.galvenor.domain.repositories

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import io.reactivex.Flowable
import io.reactivex.Single

interface GalvenorRepository {

    fun getPromoInfo(productId: String): Single<*>

    fun getProductPrices(productId: String): Single<*>

    fun sendOperation(operationSystemName: String, isAuthorization: Boolean, body: OperationBodyRequestBase)

    fun observeChanges(): Flowable<*>
}
