/*
 * Holds a local start and end time as unparsed strings in a Parcelable.
 */
package com.cymero.model.cart.stores

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RegularModel(
    val startTimeLocal: String,
    val endTimeLocal: String

): Parcelable
