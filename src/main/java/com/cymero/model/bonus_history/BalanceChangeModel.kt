package com.cymero.model.bonus_history

/**
 * Description of bonus balance change
 *
 * @param amount bonus points amount
 * @param kind bonus points type
 * @param title title of operation
 * @param expirationDateTimeUtc UTC date for expired bonus points
 * @param daysToExpire days to expire
 * */
data class BalanceChangeModel(
    val amount: Int,
    val kind: String,
    val title: String,
    val expirationDateTimeUtc: String,
    val daysToExpire: Int?
)
