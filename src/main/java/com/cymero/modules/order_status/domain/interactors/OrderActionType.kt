/*
 * Pairs an action type string with a title and an availability deadline string.
 */
package com.cymero.modules.order_status.domain.interactors

data class OrderActionType(val type: String, val title: String, val availableUntil: String)
