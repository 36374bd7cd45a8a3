/*
 * Gson-mapped installation record; id is a var, so it can be reassigned after construction, while
 * model and vendor stay fixed.
 */
package com.cymero.modules.galvenor.kfc_bridge.models

import com.google.gson.annotations.SerializedName

data class MobileApplicationInstallation(
    @SerializedName("id")
    var id: String,
    @SerializedName("model")
    val model: String,
    @SerializedName("vendor")
    val vendor: String,
)
