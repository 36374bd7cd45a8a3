package com.cymero.model.order_history

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable wrapper for a line's optional image string.
 */
@Parcelize
data class Media(
    val image: String?
) : Parcelable
