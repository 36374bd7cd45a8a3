/*
 * Reports a failed authorization as "auth_failure" for every system, passing the phone number only
 * in hashed form.
 */
package com.cymero.modules.authorization.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.utils.ext.hash

class UserAuthorizeFailureEvent(
    private val phone: String,
) : AnalyticsEvent {

    override fun eventName(system: AnalyticsSystem): String {
        return "auth_failure"
    }

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        // The raw phone never enters the map; only its hash() result goes in, under the key
        // "phone".
        return mapOf(
            KEY_PHONE to phone.hash()
        )
    }

    companion object {
        private const val KEY_PHONE = "phone"
    }
}
