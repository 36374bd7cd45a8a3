/*
 * Holds a coupon channel's product id lists, kept separately for page and for popup placements.
 */
package com.cymero.network.dto.recommendations.coupon

import com.google.gson.annotations.SerializedName

data class RecsCouponChannelValue(
    @SerializedName("pageProducts") val pageProducts: List<Int>?,
    @SerializedName("popupProducts") val popupProducts: List<Int>?,
)
