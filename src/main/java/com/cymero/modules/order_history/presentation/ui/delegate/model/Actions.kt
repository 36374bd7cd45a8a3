/*
 * Holds an order action as a type string and a title.
 */
package com.cymero.modules.order_history.presentation.ui.delegate.model

data class Actions(
    val type: String,
    val title: String
)
