/*
 * Nullable, parcelable record of an order action: type, string-keyed titles and expiry string.
 */
package com.cymero.model.order_history

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Actions(

    val type: String?,

    val title: Map<String, String>?,

    val availableUntil: String?

) : Parcelable
