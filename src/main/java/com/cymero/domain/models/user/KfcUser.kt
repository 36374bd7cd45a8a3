/*
 * Holds a user's profile as an immutable value; the companion supplies a blank placeholder profile
 * whose originId is ANDROID_ORIGIN_ID.
 */
package com.cymero.domain.models.user

data class KfcUser(
    val kfcId: String,
    val originId: Int,
    val email: String,
    val phone: String,
    val language: String,
    val birthdate: String,
    val city: String,
    val emailValidated: Boolean,
    val faceIdPresent: Boolean,
    val firstName: String,
    val gender: String,
    val lastName: String,
    val phoneValidated: Boolean,
    val photoUrl: String,
    val registrationChannel: String
) {

    companion object {

        /**
         * Used only as the originId of the default profile.
         */
        const val ANDROID_ORIGIN_ID = 11

        /**
         * Being a getter, every access builds a new instance with empty strings, false flags,
         * language "ru" and originId 11.
         */
        val default: KfcUser
            get() = KfcUser(
                "", ANDROID_ORIGIN_ID, "", "",
                "ru", "", "", false, false,
                "", "", "", false, "", ""
            )

    }

}
