/*
 * One order line: amount with its currency, quantity, title, image URL, and a modifiers list that
 * may be null.
 */
package com.cymero.ui.fragments.order.history.delegate.model

data class Line(
        val amount: Int,
        val qty: Int,
        val title: String,
        val currency: String,
        val modifiers: List<Modifier>?,
        val imageUrl: String
)
