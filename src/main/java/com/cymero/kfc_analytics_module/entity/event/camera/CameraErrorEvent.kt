/*
 * Camera error event "user_camera_error", sent only to Firebase and AppMetrica; the given reason
 * text goes unchanged under the "message" key, the same for both systems.
 */
package com.cymero.kfc_analytics_module.entity.event.camera

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class CameraErrorEvent(
    private val reason: String
) : AnalyticsEvent {
    override fun eventParams(system: AnalyticsSystem) = mapOf(
        "message" to reason
    )

    override fun targetSystems() = listOf(
        AnalyticsSystem.FIREBASE,
        AnalyticsSystem.APP_METRICA
    )

    override fun eventName(system: AnalyticsSystem) = "user_camera_error"
}
