/*
 * One selectable time interval with UTC time, local time and display text, each defaulting to
 * empty.
 */
package com.cymero.modules.checkout.domain.models.time_select

data class TimeSelectIntervalModel(
    val deliveryTimeUtc: String = "",
    val deliveryTimeLocal: String = "",
    val timeToShow: String = ""
)
