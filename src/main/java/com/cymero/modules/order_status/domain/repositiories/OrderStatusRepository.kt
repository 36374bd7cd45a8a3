package com.cymero.modules.order_status.domain.repositiories

import com.cymero.model.order_history.Order
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.internal.operators.flowable.FlowableMap
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleMap

/**
 * Each call returns a concrete RxJava operator type with wildcard generics, so callers see the
 * stream kind but not its element type.
 */
interface OrderStatusRepository {

    fun cancelOrder(): SingleFlatMapCompletable<*>

    fun confirmOrder(): SingleFlatMapCompletable<*>

    fun rescheduleOrder(orderId: Long): SingleFlatMapCompletable<*>
    fun rescheduleOrder(newDeliveryTimeUtc: String): Completable

    fun getOrderDetails(): SingleFlatMap<*, *>

    fun getOrderPoints(orderId: Long?): SingleMap<*, *>

    fun rateOrder(orderId: String): SingleFlatMapCompletable<*>

    fun observeOrderStatus(orderId: Long): FlowableMap<*, *>

    // Completes once the backend has the order's state for this checkout.
    fun listenOrder(checkoutId: Long): Completable

    fun loadOrder(checkoutId: Long): Flowable<Order>

}
