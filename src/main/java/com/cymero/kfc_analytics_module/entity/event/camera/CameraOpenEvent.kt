/*
 * Camera open event "user_camera_open", sent with no parameters only to Firebase and AppMetrica,
 * replacing the default target list.
 */
package com.cymero.kfc_analytics_module.entity.event.camera

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class CameraOpenEvent : AnalyticsEvent {
    override fun targetSystems() = listOf(
        AnalyticsSystem.FIREBASE,
        AnalyticsSystem.APP_METRICA
    )

    override fun eventName(system: AnalyticsSystem) = "user_camera_open"
}
