/*
 * Wraps one nullable title string that Gson leaves null when absent.
 */
package com.cymero.modules.rateorder.data.dto.getsurveys

import com.google.gson.annotations.SerializedName

data class Title(
    @SerializedName("title")
    val title: String?
)
