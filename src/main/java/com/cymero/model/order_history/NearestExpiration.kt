package com.cymero.model.order_history

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Long total and date held by LoyaltyBalance.nearestExpiration, both null by default.
 */
@Parcelize
data class NearestExpiration(
    val total: Long? = null,
    val date: Long? = null
) : Parcelable
