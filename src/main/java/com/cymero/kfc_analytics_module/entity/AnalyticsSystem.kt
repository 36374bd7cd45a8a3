package com.cymero.kfc_analytics_module.entity

/**
 * Only systems named here can be targeted; Galvenor and MoEngage are opt-in, never in the default
 * target list.
 */
enum class AnalyticsSystem {
    FIREBASE,
    APPS_FLYER,
    GALVENOR,
    APP_METRICA,
    MO_ENGAGE
}
