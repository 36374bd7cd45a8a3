/*
 * Gson model of user profile fields, all mutable nullable strings defaulting to null. Birthday and
 * gender arrive unparsed, and any missing key stays null.
 */
package com.cymero.network.dto.user.profile

import com.google.gson.annotations.SerializedName

data class Profile(

    @SerializedName("birthday")
    var birthday: String? = null,

    @SerializedName("city")
    var city: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("firstName")
    var firstName: String? = null,

    @SerializedName("gender")
    var gender: String? = null,

    @SerializedName("lastName")
    var lastName: String? = null,

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null
)
