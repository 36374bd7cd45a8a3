/*
 * Parcelable holder of a payment field's type, name and id.
 */
package com.cymero.model.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentField(val fieldType: String, val fieldName: String, val fieldId: String) : Parcelable
