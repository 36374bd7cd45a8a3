/*
 * Reports the analytics event map_click_collect_restaurant for one chosen restaurant, with its
 * identifier kept per instance; the target systems come from the AnalyticsEvent default.
 */
package com.cymero.kfc_analytics_module.entity.event.map

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class ChooseRestaurantEvent(val restaurantId: String): AnalyticsEvent {
    override fun targetSystems(): List<AnalyticsSystem> {
        return super.targetSystems()
    }

    override fun eventName(system: AnalyticsSystem): String {
        return "map_clickcollect_restaurant"
    }

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        // The identifier goes out under the key restaurant_selected, not restaurantId, whatever
        // system is asked.
        return mapOf("restaurant_selected" to restaurantId)
    }

    companion object
}
