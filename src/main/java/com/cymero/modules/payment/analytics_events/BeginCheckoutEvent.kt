/*
 * Reports the start of checkout with the order type, the selected store and the click-and-collect
 * type, sent to the inherited target systems plus MO_ENGAGE.
 */
package com.cymero.modules.payment.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.model.cart.delivery.DeliveryTypeEnum

class BeginCheckoutEvent(
    private val orderType: String,
    private val storeId: String,
    private val clickAndCollectType: String
) : AnalyticsEvent {

    override fun eventName(system: AnalyticsSystem): String = "begin_checkout"
    /**
     * This extends the AnalyticsEvent default list rather than replacing it, so a change to that
     * default also applies here.
     */
    override fun targetSystems(): List<AnalyticsSystem> =
        super.targetSystems() + AnalyticsSystem.MO_ENGAGE
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> =
        mapOf(
            "order_type" to if (DeliveryTypeEnum.isDelivery(orderType)) orderType else "clickCollect",
            "restaurant_selected" to storeId,
            "clickandcollect_type" to clickAndCollectType
        )
}
