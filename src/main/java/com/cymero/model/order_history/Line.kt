/*
 * Holds one ordered item as a Parcelable value, with price figures, quantity, a title map keyed by
 * string, modifiers, an image, and return and bonus flags.
 */
package com.cymero.model.order_history

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only media, bonusPoints and isReturned are non-null.
 */
@Parcelize
data class Line(
    val amount: Int?,
    val discountAmount: Int?,
    val unitPrice: Int?,
    val productId: Int?,
    val productType: String?,
    val qty: Int?,
    val title: Map<String, String>?,
    val modifiers: List<Modifier>?,
    val media: Media,
    val bonusPoints: Boolean,
    val isReturned: Boolean
) : Parcelable
