/*
 * Parcelable toast states: a prize can be generated, or cannot, split by authorization.
 */
package com.cymero.model.bottomInfoToast

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class BottomInfoToastState: Parcelable {
    CanNotGeneratePrizeAuthorized,
    CanNotGeneratePrizeNotAuthorized,
    CanGeneratePrize
}
