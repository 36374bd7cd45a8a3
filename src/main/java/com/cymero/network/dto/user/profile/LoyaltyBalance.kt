/*
 * Gson model of a loyalty balance. It groups integer amounts with string timestamps, a nested
 * NearestExpiration and a list of Segment entries.
 */
package com.cymero.network.dto.user.profile

import com.google.gson.annotations.SerializedName

/**
 * Every property is mutable, nullable and defaults to null, so a missing key leaves its field
 * null. Time values such as limitResetTime stay raw strings because nothing here parses them.
 */
data class LoyaltyBalance(

    @SerializedName("amountToNextSegment")
    var amountToNextSegment: Int? = null,

    @SerializedName("total")
    var total: Int? = null,

    @SerializedName("available")
    var available: Int? = null,

    @SerializedName("blocked")
    var blocked: Int? = null,

    @SerializedName("limit")
    var limit: Int? = null,

    @SerializedName("limitResetTime")
    var limitResetTime: String? = null,

    @SerializedName("nearestExpiration")
    var nearestExpiration: NearestExpiration? = null,

    @SerializedName("segmentBalance")
    var segmentBalance: Int? = null,

    @SerializedName("currentSegmentCode")
    var currentSegmentCode: String? = null,

    @SerializedName("allSegments")
    var allSegments: List<Segment>? = null
)
