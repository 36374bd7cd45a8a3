package com.cymero.model.bonus_history

/**
 * Description of user earned bonus points.
 *
 * @param actionId unique action id
 * @param dateTimeUtc event UTC date
 * @param balanceChanges bonus points change
 * @param queueNumber user queue number
 * @param orderNumber id of order
 * @param orderId id of order
 * */
data class BonusActionModel(
    val actionId: Long,
    val dateTimeUtc: String,
    val balanceChanges: List<BalanceChangeModel>,
    val queueNumber: String,
    val orderNumber: String,
    val orderId: Long
)
