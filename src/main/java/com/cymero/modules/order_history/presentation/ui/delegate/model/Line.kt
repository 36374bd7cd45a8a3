/*
 * Describes one order line with Int amounts in a Currency, an optional Modifier list, an image URL
 * and two flags.
 */
package com.cymero.modules.order_history.presentation.ui.delegate.model

import com.cymero.model.Currency

data class Line(
    val amount: Int,
    val discountAmount: Int,
    val unitPrice: Int,
    val quantity: Int,
    val title: String,
    val currency: Currency,
    val modifiers: List<Modifier>?,
    val imageUrl: String,
    val bonusPoints: Boolean,
    val returning: Boolean
)
