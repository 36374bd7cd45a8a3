/*
 * Contract for an analytics event: each implementer must give a name for each system, and
 * parameters default to empty maps.
 */
package com.cymero.kfc_analytics_module.entity

interface AnalyticsEvent {
    fun eventParams(system: AnalyticsSystem): Map<String, Any> = emptyMap()

    /**
     * Returns defaultSystems, so overriding defaultSystems also changes the targets;
     * RegistrationFinishEvent appends to this list through super instead of replacing it.
     */
    fun targetSystems(): List<AnalyticsSystem> = defaultSystems()

    fun defaultSystems(): List<AnalyticsSystem> = listOf(
        AnalyticsSystem.FIREBASE,
        AnalyticsSystem.APPS_FLYER,
        AnalyticsSystem.APP_METRICA
    )

    fun defaultParams(system: AnalyticsSystem): Map<String, Any> = emptyMap()

    fun eventName(system: AnalyticsSystem): String
}
