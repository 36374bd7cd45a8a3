/*
 * Gson maps one bonus-history action: its id, a UTC timestamp string and an optional list of
 * BalanceChange entries.
 */
package com.cymero.network.dto.bonus_history

import com.google.gson.annotations.SerializedName

/**
 * Only id and dateTimeUtc are declared non-null; balanceChanges and the queue and order fields are
 * nullable and need null checks.
 */
data class BonusHistoryActionResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("dateTimeUtc")
    val dateTimeUtc: String,
    @SerializedName("balanceChanges")
    val balanceChanges: List<BalanceChange>?,
    @SerializedName("queueNumber")
    val queueNumber: String?,
    @SerializedName("orderNumber")
    val orderNumber: String?,
    @SerializedName("orderId")
    val orderId: Long?,
)
