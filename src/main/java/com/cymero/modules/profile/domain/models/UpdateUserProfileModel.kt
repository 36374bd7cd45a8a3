/*
 * Bundles user profile fields for an update; every field is a nullable string.
 */
package com.cymero.modules.profile.domain.models

data class UpdateUserProfileModel(
    val birthdate: String?,
    val email: String?,
    val firstName: String?,
    val gender: String?,
    val lastName: String?
)
