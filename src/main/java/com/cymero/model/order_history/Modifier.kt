package com.cymero.model.order_history

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable option listed on a Line, with an id, a title map, a quantity and a group type, all
 * nullable.
 */
@Parcelize
data class Modifier(
    val modifierId: Long?,
    val title: Map<String, String>?,
    val qty: Int?,
    val groupType: String?
) : Parcelable
