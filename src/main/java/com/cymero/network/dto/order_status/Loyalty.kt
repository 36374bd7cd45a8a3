/*
 * Holds the bonus points spent and earned on an order; both are plain Int, so Gson leaves a
 * missing key at 0.
 */
package com.cymero.network.dto.order_status

import com.google.gson.annotations.SerializedName

data class Loyalty(
    @SerializedName("spentBonusPoints")
    val spentBonusPoints: Int,
    @SerializedName("earnedBonusPoints")
    val earnedBonusPoints: Int
)
