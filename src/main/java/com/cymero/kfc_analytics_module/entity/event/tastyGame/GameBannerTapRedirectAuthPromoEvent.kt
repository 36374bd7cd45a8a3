/*
 * Builds the analytics event game_banner_tap_redirect_auth_promo. The system argument is ignored,
 * so every AnalyticsSystem gets the same name and the same single banner_name parameter.
 */
package com.cymero.kfc_analytics_module.entity.event.tastyGame

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

/**
 * Нажатие на баннер ,ведущий на авторизацию для продолжения акции
 */
class GameBannerTapRedirectAuthPromoEvent : AnalyticsEvent {
    /**
     * Fixed value sent as banner_name, so every instance reports the same banner.
     */
    private val bannerName = "deliciousGame"
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return mapOf(
            "banner_name" to bannerName
        )
    }

    override fun eventName(system: AnalyticsSystem): String =
        "game_banner_tap_redirect_auth_promo"

}
