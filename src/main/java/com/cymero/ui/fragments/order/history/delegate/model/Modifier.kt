/*
 * A modifier in a line's modifiers list, identified by modifierId and carrying its own quantity.
 */
package com.cymero.ui.fragments.order.history.delegate.model

data class Modifier(
        val modifierId: Long,
        val title: String,
        val qty: Int
)
