/*
 * Parcels the feedback on an order: a required survey id, two optional timestamps, an optional
 * rate and rateLater flag, and an optional map of feature flags. Booleans travel as ints 1 or 0.
 */
package com.cymero.domain.models.user.orderhistory

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class Feedback(
    val surveyId: String,
    val createdAt: String?,
    val updatedAt: String?,
    val rate: Int?,
    val rateLater: Boolean?,
    val features: Map<String, Boolean>?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Feedback> {

        /**
         * Exposed on the companion, so callers reach it as Feedback.DEFAULT_SURVEY_ID.
         */
        const val DEFAULT_SURVEY_ID: String = "order1"

        override fun createFromParcel(parcel: Parcel) = parcel.run {
            Feedback(
                readString()!!,
                readString(),
                readString(),
                takeIf { readInt() != 0 }?.run { readInt() },
                takeIf { readInt() != 0 }?.run { readInt() != 0 },
                takeIf { readInt() != 0 }?.run {
                    val size = readInt()
                    // The map is rebuilt from the size prefix as a LinkedHashMap, so iteration
                    // keeps the order in which the pairs were written.
                    LinkedHashMap<String, Boolean>(size).apply {
                        repeat(size) {
                            // A null key read back becomes an empty string. Each boolean value is
                            // decoded as any nonzero int meaning true.
                            put(readString().orEmpty(), readInt() != 0)
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Feedback?>(size)
    }

    override fun describeContents() = 0

    // Nullable values are preceded by a 1/0 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(surveyId)
        writeString(createdAt)
        writeString(updatedAt)
        if (rate != null) {
            writeInt(1)
            writeInt(rate)
        } else writeInt(0)
        if (rateLater != null) {
            writeInt(1)
            writeInt(if (rateLater) 1 else 0)
        } else writeInt(0)
        if (features != null) {
            writeInt(1)
            writeInt(features.size)
            features.forEach { (key, value) ->
                writeString(key)
                writeInt(if (value) 1 else 0)
            }
        } else writeInt(0)
    }
}
