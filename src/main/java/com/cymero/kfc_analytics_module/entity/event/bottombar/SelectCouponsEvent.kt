/*
 * Bottom bar coupons tap, sent as "tapbar_coupons_tap" with no parameters to the default systems.
 */
package com.cymero.kfc_analytics_module.entity.event.bottombar

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

object SelectCouponsEvent : AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem) = "tapbar_coupons_tap"
}
