/*
 * Parcelable delivery address record plus a call-center phone, all fields nullable strings,
 * including numeric-looking ones such as floor.
 */
package com.cymero.model.order_history

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Delivery(

    val city: String?,

    val street: String?,

    val houseNumber: String?,

    val comment: String?,

    val floor: String?,

    val entrance: String?,

    val longercom: String?,

    val flatNumber: String?,

    val callCenterPhone: String?

) : Parcelable
