/*
 * Immutable action record whose three fields are non-null plain strings, compared by value.
 */
package com.cymero.domain.interactors.order.status

data class OrderActionType(
    val type: String,
    val title: String,
    val availableUntil: String
)
