/*
 * Event "user_camera_fail_to_backend" with the reason under "message", sent only to Firebase and
 * AppMetrica; it has the same shape as CameraErrorEvent and differs only in its name.
 */
package com.cymero.kfc_analytics_module.entity.event.camera

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class CameraErrorSendEvent(
    private val reason: String
) : AnalyticsEvent {
    override fun eventParams(system: AnalyticsSystem) = mapOf(
        "message" to reason
    )

    override fun targetSystems() = listOf(
        AnalyticsSystem.FIREBASE,
        AnalyticsSystem.APP_METRICA
    )

    override fun eventName(system: AnalyticsSystem) = "user_camera_fail_to_backend"
}
