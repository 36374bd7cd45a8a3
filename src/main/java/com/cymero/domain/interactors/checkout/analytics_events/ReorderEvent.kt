/*
 * Declares the reorder analytics event as a singleton object, because it holds no state.
 */
package com.cymero.domain.interactors.checkout.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

object ReorderEvent : AnalyticsEvent {

    override fun eventName(system: AnalyticsSystem) = "reorder"
}
