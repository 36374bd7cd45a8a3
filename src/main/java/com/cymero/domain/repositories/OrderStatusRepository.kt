/*
 * Declares order status operations. Several take an optional checkoutId that defaults to null, so
 * callers may omit it. listenOrderData streams OrderData as a Flowable, while
 * getAndSaveOrderStatus yields one OrderData.
 */
package com.cymero.domain.repositories

import com.cymero.domain.interactors.order.status.OrderData

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface OrderStatusRepository {

    fun isReviewWasShown(): Single<Boolean>

    fun onReviewWasShown(): Completable

    fun getAndSaveOrderStatus(checkoutId: Int?=null): Single<OrderData>

    /**
     * notifyReact has no default and must always be passed.
     */
    fun updateOrderStatus(notifyReact: Boolean,checkoutId: Int?=null): Completable

    fun listenOrderData(checkoutId: Int?= null): Flowable<OrderData>

    fun onOrderClosed(): Completable

    fun onOrderCancelled(): Completable

    fun cancelOrder(): Completable

    fun rescheduleOrder(newDeliveryTimeUtc:String): Completable

    fun getDeliveryCallCenterPhone():Single<String>
}
