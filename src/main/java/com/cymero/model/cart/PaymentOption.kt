/*
 * Parcelable key-value pair; @Parcelize generates its write and read code.
 */
package com.cymero.model.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentOption(val key: String, val value: String) : Parcelable{
}
