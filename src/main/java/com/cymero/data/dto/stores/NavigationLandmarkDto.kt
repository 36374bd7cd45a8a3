/*
 * Pairs a landmark type with landmarkName, a string-to-string map taken whole from the JSON
 * object.
 */
package com.cymero.data.dto.stores

import com.google.gson.annotations.SerializedName

data class NavigationLandmarkDto(
    @SerializedName("landmarkType")
    val landmarkType: String?,
    @SerializedName("landmarkName")
    val landmarkName: Map<String, String>?
)
