/*
 * Holds a phone number with zero or more extension strings as a Parcelable.
 */
package com.cymero.model.cart.stores

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneModel(
    val number: String,
    val extensions: List<String>
): Parcelable
