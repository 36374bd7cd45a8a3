package com.cymero.modules.order_history.presentation.ui.delegate.model

/**
 * Destructuring follows the primary order (scId, title, amount), not the secondary constructor's.
 */
data class Modifier(
    val scId: Long,
    val title: String,
    val amount: Int
) {
    // Takes the quantity before the title.
    constructor(modifierId: Long, qty: Int, title: String) : this(modifierId, title, qty)
}
