/*
 * Gson-mapped update screen settings whose text fields are string-keyed maps, with every field
 * nullable.
 */
package com.cymero.modules.app_update.data.dto

import com.google.gson.annotations.SerializedName

data class UpdateScreenDto(
    @SerializedName("buttonTitle")
    val buttonTitle: Map<String, String>?,
    @SerializedName("dismissable")
    val dismissable: Boolean?,
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("subtitle")
    val subtitle: Map<String, String>?,
    @SerializedName("title")
    val title: Map<String, String>?
) {
    /**
     * Uses data class structural equality, so this is true only when all five fields are null.
     */
    val isDefault get() = this == default

    companion object {
        val default get() = UpdateScreenDto(null, null, null, null, null)
    }
}
