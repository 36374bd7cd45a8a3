package com.cymero.modules.active_orders.data.mapper

import com.cymero.model.order_history.Order
import com.cymero.model.order_history.Status
import javax.inject.Inject

/**
 * Turns the backend's status text into a [Status]; unknown text reads as ERROR.
 */
class ActiveOrderStatusMapper @Inject constructor() {

    fun getStatus(order: Order): Status = mapStatus(order.status, order.deliveryType == "Delivery")

    /**
     * Case and underscores are ignored, so "in_delivery" and "InDelivery" both give IN_DELIVERY.
     * A ready delivery order is on its way, so it reads as IN_DELIVERY.
     */
    fun mapStatus(status: String?, isDelivery: Boolean): Status {
        val key = status?.replace("_", "")?.uppercase() ?: return Status.ERROR
        val mapped = Status.values().firstOrNull { it.name.replace("_", "") == key } ?: Status.ERROR
        return if (mapped == Status.READY && isDelivery) Status.IN_DELIVERY else mapped
    }
}
