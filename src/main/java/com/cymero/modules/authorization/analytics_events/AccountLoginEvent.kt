/*
 * Login analytics event, reported as "account_login" with the full profile map to Firebase and as
 * "autorization" with no parameters to AppsFlyer. Any other system gets an empty name and no
 * parameters. All constructor arguments pass straight to the base class.
 */
package com.cymero.modules.authorization.analytics_events

import com.cymero.data.utils.permissions.PermissionsData
import com.cymero.model.user.KfcUser
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class AccountLoginEvent(
    profile: KfcUser?,
    platform: String,
    timezone: String,
    country: String,
    language: String,
    screenSize: String,
    permissionsData: PermissionsData,
) : AbstractLoginSignupEvent(
    profile = profile,
    platform = platform,
    timezone = timezone,
    country = country,
    language = language,
    screenSize = screenSize,
    permissionsData = permissionsData,
) {
    override fun eventName(system: AnalyticsSystem): String {
        return when (system) {
            AnalyticsSystem.FIREBASE -> "account_login"
            AnalyticsSystem.APPS_FLYER -> "autorization"
            else -> ""
        }
    }

    /**
     * buildFirebaseData builds a fresh map on every call. AppsFlyer and all other systems get an
     * empty map.
     */
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return when (system) {
            AnalyticsSystem.FIREBASE -> buildFirebaseData()
            AnalyticsSystem.APPS_FLYER -> emptyMap()
            else -> emptyMap()
        }
    }
}
