/*
 * Describes a tap on the game banner as the analytics event game_banner_tap, with the same name
 * and parameters for every AnalyticsSystem.
 */
package com.cymero.kfc_analytics_module.entity.event.tastyGame

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class GameBannerTapEvent : AnalyticsEvent {
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        // isMember is always sent as the string "false", not as a Boolean.
        return mapOf(
            "isMember" to false.toString(),
        )
    }

    override fun eventName(system: AnalyticsSystem): String = "game_banner_tap"

}
