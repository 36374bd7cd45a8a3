/*
 * Value type holding an interval string with delivery and now flags.
 */
package com.cymero.model.cart.time_select

data class SavedTimeModel(
    val interval: String,
    val isDelivery: Boolean,
    val isNow: Boolean
)
