/*
 * Registration outcome event named "registrationfinish" for every system, carrying the success
 * flag and the form and login types to the default systems plus MoEngage.
 */
package com.cymero.kfc_analytics_module.entity.event.auth

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.kfc_analytics_module.entity.event.tastyGame.TypeForm
import com.cymero.kfc_analytics_module.entity.event.tastyGame.TypeLogin

class RegistrationFinishEvent(
    private val successful: Boolean,
    private val typeForm: TypeForm,
    private val typeLogin: TypeLogin
) : AnalyticsEvent {
    /**
     * Formats differ by key: the flag becomes "TRUE" or "FALSE", while enum names are lowercased;
     * the system argument is ignored, so every system gets the same map.
     */
    override fun eventParams(system: AnalyticsSystem) = listOf(
        "successful" to successful.toString().uppercase(),
        "type_form" to typeForm.name.lowercase(),
        "type_login" to typeLogin.name.lowercase()
    ).toMap()

    override fun targetSystems() = super.targetSystems() + AnalyticsSystem.MO_ENGAGE

    override fun eventName(system: AnalyticsSystem) = "registrationfinish"
}
