/*
 * Parcelable holder for an order's deadline and timing values, each an unparsed, nullable string.
 */
package com.cymero.model.order_history

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Deadlines(

    val cooking: String?,

    val courierDelay: String?,

    val currentJobId: String?,

    val maxReschedule: String?,

    val minReschedule: String?,

    val paid: String?,

    val paymentConfirmDelay: String?,

    val pollInterval: String?,

    val ready: String?,

    val delivery: String?,

    val taken: String?

) : Parcelable
