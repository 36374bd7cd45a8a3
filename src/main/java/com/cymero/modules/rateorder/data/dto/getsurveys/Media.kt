/*
 * Gson fills two nullable image strings, selected and unselected; either may be absent.
 */
package com.cymero.modules.rateorder.data.dto.getsurveys

import com.google.gson.annotations.SerializedName

data class Media(
    @SerializedName("selectedImage")
    val selectedImage: String?,
    @SerializedName("unselectedImage")
    val unselectedImage: String?
)
