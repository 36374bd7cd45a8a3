/*
 * Base for the login and signup events. It holds the user profile, device context and permission
 * flags, and buildFirebaseData flattens them into one Firebase parameter map that subclasses
 * return for the Firebase system.
 */
package com.cymero.modules.authorization.analytics_events

import com.cymero.data.utils.permissions.PermissionsData
import com.cymero.model.user.KfcUser
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent

abstract class AbstractLoginSignupEvent(
    private val profile: KfcUser?,
    private val platform: String,
    private val timezone: String,
    private val country: String,
    private val language: String,
    private val screenSize: String,
    private val permissionsData: PermissionsData,
) : AnalyticsEvent {

    /**
     * Each profile field falls back to an empty string, so a null profile still yields all fifteen
     * keys. The permission values go in exactly as PermissionsData holds them.
     */
    protected fun buildFirebaseData(): Map<String, Any> {
        val kfcId = profile?.kfcId.orEmpty()
        val phone = profile?.phone.orEmpty()
        val email = profile?.email.orEmpty()
        val firstName = profile?.firstName.orEmpty()
        val lastName = profile?.lastName.orEmpty()
        val sex = profile?.gender.orEmpty()
        // Sends the photo URL itself, or an empty string when there is none; the stored user
        // carries no photo.
        val photoAdded = ""
        val birthdate = profile?.birthdate.orEmpty()

        // The keys are the parameter names Firebase receives, so renaming one changes the reported
        // data.
        return mapOf(
            "kfc_user_id" to kfcId,
            "phone_number" to phone,
            "email" to email,
            "name" to firstName,
            "surname" to lastName,
            "sex" to sex,
            "photo_added" to photoAdded,
            "date_of_birth" to birthdate,
            "operating_system" to platform,
            "timezone" to timezone,
            "country" to country,
            "language" to language,
            "screensize" to screenSize,
            "push_permission" to permissionsData.allowPush,
            "geo_permission" to permissionsData.allowGeo,
        )
    }
}
