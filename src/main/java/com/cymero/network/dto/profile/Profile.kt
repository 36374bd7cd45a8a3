/*
 * Personal details for a profile update; every field is nullable, and by default Gson leaves null
 * fields out of the JSON.
 */
package com.cymero.network.dto.profile

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("lastName")
    val lastName: String?
)
