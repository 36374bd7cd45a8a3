/*
 * Parcelable toast data: deadline and timer strings, two integer start sums, a state and an active
 * flag.
 */
package com.cymero.model.bottomInfoToast

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomInfoToastModel(
    val deadline: String,
    val startSumToClickCollect: Int,
    val startSumToDelivery: Int,
    val state: BottomInfoToastState,
    val isActive: Boolean,
    val timer: String,
): Parcelable
