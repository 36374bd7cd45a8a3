/*
 * A marker event for the start of delivery checkout; only the name is set, and its targets and
 * parameters are the AnalyticsEvent defaults.
 */
package com.cymero.modules.payment.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class DeliveryBeginCheckoutEvent : AnalyticsEvent {

    override fun eventName(system: AnalyticsSystem): String = "delivery_begin_checkout"

}
