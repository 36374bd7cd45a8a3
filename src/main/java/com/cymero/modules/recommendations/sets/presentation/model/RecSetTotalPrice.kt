/*
 * Carries an integer total price, its currency symbol and a last-tab flag.
 */
package com.cymero.modules.recommendations.sets.presentation.model

data class RecSetTotalPrice(
    val totalPrice: Int,
    val currencySymbol: String,
    val isOnLastTab: Boolean
)
