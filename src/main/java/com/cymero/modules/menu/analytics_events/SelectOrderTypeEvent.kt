/*
 * Reports the chosen order type under order_type, reduced to one of three labels.
 */
package com.cymero.modules.menu.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.model.cart.delivery.DeliveryTypeEnum

class SelectOrderTypeEvent(val orderType: String) : AnalyticsEvent {

    override fun eventName(system: AnalyticsSystem) = "selectordertype"

    /**
     * An empty type gives an empty label. Otherwise a type that DeliveryTypeEnum.isDelivery
     * accepts gives Delivery, and any other value, unknown strings included, gives Click&Collect.
     */
    override fun eventParams(system: AnalyticsSystem) = mapOf(
        "order_type"
                to if (orderType.isEmpty()) "" else if (DeliveryTypeEnum.isDelivery(orderType)) "Delivery" else "Click&Collect"
    )
}
