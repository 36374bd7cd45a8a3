/*
 * Holds a title and subtitle, with subtitle read from the JSON key subTitle.
 */
package com.cymero.network.dto.special_promotion

import com.google.gson.annotations.SerializedName

data class Translation(
    @SerializedName("title")
    val title: String,
    @SerializedName("subTitle")
    val subtitle: String
)
