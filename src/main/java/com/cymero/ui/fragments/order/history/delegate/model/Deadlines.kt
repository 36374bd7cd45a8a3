/*
 * Order deadlines: ready is a nullable DateTime, while minReschedule stays a nullable, unparsed
 * string.
 */
package com.cymero.ui.fragments.order.history.delegate.model

import org.joda.time.DateTime

data class Deadlines(
        val ready: DateTime? = null,
        val minReschedule: String? = null
)
