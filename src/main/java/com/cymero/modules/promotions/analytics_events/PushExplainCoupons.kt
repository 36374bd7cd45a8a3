/*
 * Analytics event reported under the fixed name push_explain_coupons, the same for every analytics
 * system passed in.
 */
package com.cymero.modules.promotions.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class PushExplainCoupons: AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem): String = "push_explain_coupons"
}
