/*
 * Holds one weekday's time range as plain strings; @Parcelize generates the Parcelable code.
 */
package com.cymero.model.cart.stores

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DailyModel(
    val weekDay: Int,
    val weekDayName: String,
    val timeFrom: String,
    val timeTill: String
): Parcelable
