/*
 * Carries the ready-to-show text of one promocode for the details screen.
 */
package com.cymero.modules.user_promocodes.presentation.models.details

data class UserPromoDetailsViewModel(
    val expirationDate: String,
    val description: String,
    val conditions: List<String>,
    val promocode: String
)
