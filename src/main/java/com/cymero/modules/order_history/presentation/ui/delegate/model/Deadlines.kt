/*
 * Holds an optional ready DateTime and minReschedule string, both defaulting to null.
 */
package com.cymero.modules.order_history.presentation.ui.delegate.model

import org.joda.time.DateTime

data class Deadlines(
    val ready: DateTime? = null,
    val minReschedule: String? = null
)
