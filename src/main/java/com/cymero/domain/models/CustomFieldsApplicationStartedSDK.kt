/*
 * Gson body fields clientCity and versionApp; the public constructor takes only the city and
 * always sets versionApp to the fixed string below.
 */
package com.cymero.domain.models

import com.google.gson.annotations.SerializedName

data class CustomFieldsApplicationStartedSDK private constructor(
    @SerializedName("clientCity")
    private val clientCity: String?,
    @SerializedName("versionApp")
    private val versionApp: String?,
) {
    constructor(clientCity: String?) : this(clientCity, "10.26.2")
}
