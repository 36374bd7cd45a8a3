package com.cymero.modules.order_history.presentation.ui.delegate.model

/**
 * Destructuring follows the primary order (id, title, qty), not the secondary constructor's.
 */
data class Modifier(
    val modifierId: Long,
    val title: String,
    val qty: Int
) {
    // Takes the quantity before the title.
    constructor(modifierId: Long, qty: Int, title: String) : this(modifierId, title, qty)
}
