/*
 * Carries the bonus points spent and earned on an order, each null when the response omits it.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName

data class Loyalty(
    @SerializedName("spentBonusPoints")
    val spentBonusPoints: Int? = null,
    @SerializedName("earnedBonusPoints")
    val earnedBonusPoints: Int? = null
)
