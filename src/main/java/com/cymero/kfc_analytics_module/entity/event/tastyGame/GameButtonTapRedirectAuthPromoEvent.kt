/*
 * Builds the analytics event game_button_tap_redirect_auth_promo. The system argument is ignored,
 * so every AnalyticsSystem gets the same name and the same single banner_name parameter.
 */
package com.cymero.kfc_analytics_module.entity.event.tastyGame

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

/**
 * Нажатие на кнопку ,ведущую на авторизацию для продолжения акции
 */
class GameButtonTapRedirectAuthPromoEvent : AnalyticsEvent {

    /**
     * Fixed value sent as banner_name, even though this event is for a button tap.
     */
    private val bannerName = "deliciousGame"
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return mapOf(
            "banner_name" to bannerName
        )
    }

    override fun eventName(system: AnalyticsSystem): String =
        "game_button_tap_redirect_auth_promo"


}
