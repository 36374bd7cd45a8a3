/*
 * Camera close event "user_camera_closed", sent with no parameters only to Firebase and
 * AppMetrica, replacing the default target list.
 */
package com.cymero.kfc_analytics_module.entity.event.camera

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class CameraClosedEvent : AnalyticsEvent {
    override fun targetSystems() = listOf(
        AnalyticsSystem.FIREBASE,
        AnalyticsSystem.APP_METRICA
    )

    override fun eventName(system: AnalyticsSystem) = "user_camera_closed"
}
