package com.cymero.model.order_history

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Feature flags map names to booleans; a missing name differs from false, and rate may be null.
 */
@Parcelize
data class Feedback(

    val createdAt: String?,

    val updatedAt: String?,

    val rate: Int?,

    val rateLater: Boolean?,

    val features: Map<String, Boolean>?,

    // The survey the rating belongs to, read by the older history screens; the current backend sends none.
    val surveyId: String? = null

) : Parcelable
