package com.cymero.ui.fragments.order.history.delegate.model

import org.joda.time.DateTime

/**
 * An action on a history order, offered only up to availableUntil (null: the order gives no
 * deadline); the type string is kept as given, not checked.
 */
data class Actions(
        val type: String,
        val title: String,
        val availableUntil: DateTime?
)
