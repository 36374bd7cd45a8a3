/*
 * Event "user_camera_send_to_backend" with no parameters, sent only to Firebase and AppMetrica
 * instead of the three default systems.
 */
package com.cymero.kfc_analytics_module.entity.event.camera

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class CameraSuccessSendEvent : AnalyticsEvent {
    override fun targetSystems() = listOf(
        AnalyticsSystem.FIREBASE,
        AnalyticsSystem.APP_METRICA
    )

    override fun eventName(system: AnalyticsSystem) = "user_camera_send_to_backend"
}
