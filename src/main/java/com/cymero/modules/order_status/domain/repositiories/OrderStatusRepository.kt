package com.cymero.modules.order_status.domain.repositiories

import com.cymero.model.CustomStates
import com.cymero.model.order_history.Order
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The order of a checkout as the checkout service reports it, and the review-shown mark of the
 * current checkout.
 */
interface OrderStatusRepository {

    fun cancelOrder(): Completable

    fun rescheduleOrder(newDeliveryTimeUtc: String): Completable

    fun fetchOrder(checkoutId: Long?): Single<CustomStates<Order>>

    fun checkReviewWasShown(): Single<Boolean>

    fun markReviewShown(): Completable

    // Completes once the backend has the order's state for this checkout.
    fun listenOrder(checkoutId: Long): Completable

    fun loadOrder(checkoutId: Long): Flowable<Order>

}
