/*
 * All fields default to empty or false, so no-argument construction works.
 */
package com.cymero.model.cart.time_select

data class TimeSelectIntervalModel(
    val deliveryTimeUtc: String = "",
    val deliveryTimeLocal: String = "",
    val timeToShow: String = "",
    val now: Boolean = false
)
