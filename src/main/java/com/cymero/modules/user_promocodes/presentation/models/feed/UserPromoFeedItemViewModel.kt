/*
 * Holds one promocode feed row: its discount id, a new-item flag and the texts shown for it.
 */
package com.cymero.modules.user_promocodes.presentation.models.feed

data class UserPromoFeedItemViewModel(
    val discountId: String,
    val isNew: Boolean,
    val expirationDate: String,
    val description: String,
    val conditions: List<String>,
    val promocode: String
)
