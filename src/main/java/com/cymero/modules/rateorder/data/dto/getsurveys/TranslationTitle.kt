/*
 * Holds nullable rateTitle and title strings; Gson leaves either null if missing.
 */
package com.cymero.modules.rateorder.data.dto.getsurveys

import com.google.gson.annotations.SerializedName

data class TranslationTitle(
    @SerializedName("rateTitle")
    val rateTitle: String?,
    @SerializedName("title")
    val title: String?
)
