/*
 * Keeps the mapped status of the newest active order in a BehaviorSubject that starts at None. At
 * construction it registers a callback with the active-order manager. Each update sorts the orders
 * by createDate descending, maps the newest order's status together with a delivery flag, and
 * emits Some, or None when the list is empty.
 */
package com.cymero.modules.profile.domain.interactors

import com.cymero.domain.service.ActiveOrderManager
import com.cymero.model.SupportOptional
import com.cymero.model.menu.OrderTypeEnum
import com.cymero.model.order_history.Order
import com.cymero.model.order_history.Status
import com.cymero.modules.active_orders.data.mapper.ActiveOrderStatusMapper
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class FirstActiveOrderInteractor @Inject constructor(
    activeOrderManager: ActiveOrderManager,
    private val activeOrderStatusMapper: ActiveOrderStatusMapper,
) {
    /**
     * Holds the latest value, so a subscriber gets None before any order update arrives.
     */
    private val statusSubject: BehaviorSubject<SupportOptional<Status>> =
        BehaviorSubject.createDefault<SupportOptional<Status>>(SupportOptional.None)

    init {
        activeOrderManager.observeActiveOrders {
            // Newest first: with orders created at 10:00 and 11:00, the 11:00 order leads.
            val sortedOrders: List<Order> = it.sortedByDescending(Order::createDate)
            if (sortedOrders.isEmpty()) {
                statusSubject.onNext(SupportOptional.None)
            } else {
                val firstOrder: Order? = sortedOrders.firstOrNull()
                if (firstOrder == null) {
                    statusSubject.onNext(SupportOptional.None)
                } else {
                    // isDelivery is true only when deliveryType equals the requestName of
                    // DELIVERY_TYPE.
                    val mappedStatus: Status = activeOrderStatusMapper.mapStatus(
                        status = firstOrder.status,
                        isDelivery = firstOrder.deliveryType == OrderTypeEnum.DELIVERY_TYPE.requestName
                    )
                    statusSubject.onNext(SupportOptional.Some(mappedStatus))
                }
            }
        }
    }
}
