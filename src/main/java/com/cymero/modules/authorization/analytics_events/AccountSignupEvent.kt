/*
 * Signup analytics event, reported as "account_signup" with the full profile map to Firebase and
 * as "registration" without parameters to AppsFlyer. Other systems get an empty name and no
 * parameters. It takes the same arguments as the login event and hands them to the shared base.
 */
package com.cymero.modules.authorization.analytics_events

import com.cymero.data.utils.permissions.PermissionsData
import com.cymero.model.user.KfcUser
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class AccountSignupEvent(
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
            AnalyticsSystem.FIREBASE -> "account_signup"
            AnalyticsSystem.APPS_FLYER -> "registration"
            else -> ""
        }
    }

    /**
     * Only Firebase receives profile data, built anew by buildFirebaseData on each call. Every
     * other system gets an empty map.
     */
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return when (system) {
            AnalyticsSystem.FIREBASE -> buildFirebaseData()
            AnalyticsSystem.APPS_FLYER -> emptyMap()
            else -> emptyMap()
        }
    }
}
