/*
 * Gson reads a landmark type string and a map of landmark names from string keys to string values.
 */
package com.cymero.modules.map.data.dto.stores

import com.google.gson.annotations.SerializedName

data class NavigationLandmarkDto(
    @SerializedName("landmarkType") val landmarkType: String?,
    @SerializedName("landmarkName") val landmarkName: Map<String, String>?,
)
