/*
 * Gson maps these user profile fields by their listed JSON keys; each is a nullable String,
 * birthdate and gender included, so nothing is parsed here.
 */
package com.cymero.modules.profile.data.dto

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("birthdate")
    val birthdate: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("lastName")
    val lastName: String?
)
