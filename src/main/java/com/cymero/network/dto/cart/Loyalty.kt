/*
 * Gson model for the bonus points spent and earned, both possibly null.
 */
package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

data class Loyalty(
    @SerializedName("spentBonusPoints")
    val spentBonusPoints: Int?,

    @SerializedName("earnedBonusPoints")
    val earnedBonusPoints: Int?,
)
