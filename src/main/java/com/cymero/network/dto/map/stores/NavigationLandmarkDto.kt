/*
 * Gson model of a landmark, where landmarkName maps each key of a JSON object to its string value.
 */
package com.cymero.network.dto.map.stores

import com.google.gson.annotations.SerializedName

data class NavigationLandmarkDto(

    @SerializedName("landmarkType")
    val landmarkType: String?,

    @SerializedName("landmarkName")
    val landmarkName: Map<String, String>?,
)
