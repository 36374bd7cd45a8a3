/*
 * Groups an order's identifiers, its store timezone offset in seconds and a non-null rating into
 * one value.
 */
package com.cymero.model.rate_order

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the code that writes and reads this class to and from a Parcel.
 */
@Parcelize
data class SmgRateOrderData(
    val orderId: String?,
    val orderCreateDate: String?,
    val storeId: String?,
    val storeTimezoneOffsetSeconds: Int?,
    val deliveryType: String?,
    val rate: Int,
    val uniqueId: String?
) : Parcelable
