package com.cymero.model.order_history

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the whole order list can travel in a Bundle or Intent extra.
 */
@Parcelize
data class OrderHistoryModel(
        val orders: List<Order>,
        // The count of all the user's orders, read by the older history screens; the current backend sends none.
        val total: Int? = null
) : Parcelable
