/*
 * Holds an optional integer rate, which is null when no value is given.
 */
package com.cymero.modules.order_history.presentation.ui.delegate.model

data class Feedback(
    val rate: Int? = null
)
