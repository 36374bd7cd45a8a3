package com.cymero.model.order_history

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable bonus balance with total, available and blocked counts, the nearest expiration and a
 * string limit; every field is null by default.
 */
@Parcelize
data class LoyaltyBalance(
    val total: Long? = null,
    val available: Long? = null,
    val blocked: Long? = null,
    val nearestExpiration: NearestExpiration? = null,
    val limit: String? = null
) : Parcelable
