/*
 * Gson maps the history payload: a total count and a nullable list of actions.
 */
package com.cymero.network.dto.bonus_history

import com.google.gson.annotations.SerializedName

data class BonusHistoryValue(
    @SerializedName("total")
    val total: Int,
    @SerializedName("actions")
    val actions: List<BonusHistoryActionResponse>?,
)
