/*
 * One segment read by Gson, with a code, integer min and max, a bonus percentage and a title.
 */
package com.cymero.network.dto.user.profile

import com.google.gson.annotations.SerializedName

/**
 * titleSegment is read from the JSON key title.
 */
data class Segment(
    @SerializedName("code")
    var code: String?,
    @SerializedName("min")
    var min: Int?,
    @SerializedName("max")
    var max: Int?,
    @SerializedName("bonusPercentage")
    var bonusPercentage: Double?,
    @SerializedName("title")
    var titleSegment: TitleSegment?
)
