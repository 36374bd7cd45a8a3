/*
 * Defines Parcelable closing payloads through Parcelize. Each variant carries its own flags, such
 * as whether to show a need-auth message.
 */
package com.cymero.model.authorization

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, a when over it can cover all three variants exhaustively.
 */
sealed class ClosingPayload : Parcelable {
    @Parcelize
    data class QrScannerReturnPayload(val showNeedAuthMessage: Boolean = false, val startId: String? = null) : ClosingPayload()
    @Parcelize
    data class CartReturnPayload(val payCart: Boolean = false, val showNeedAuthMessage: Boolean = false) : ClosingPayload()
    @Parcelize
    object SimpleAuthMessagePayload : ClosingPayload()
}
