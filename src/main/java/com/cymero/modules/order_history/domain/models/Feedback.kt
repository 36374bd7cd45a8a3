/*
 * Holds one survey response and lets Android pass it through a Parcel. Each nullable field is
 * written as a presence int, 1 or 0, followed by its value only when present. The Parcel
 * constructor reads everything back in the same order, so writeToParcel and the constructor must
 * always be changed together.
 */
package com.cymero.modules.order_history.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Feedback(
    val surveyId: String,
    val createdAt: String?,
    val updatedAt: String?,
    val rate: Int?,
    val rateLater: Boolean?,
    val features: Map<String, Boolean>?,
) : Parcelable {

    /**
     * Reads fields in the exact order writeToParcel writes them. The !! means a parcel whose first
     * string is null throws here instead of producing a Feedback.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) LinkedHashMap<String, Boolean>().apply {
            for (i in 0 until parcel.readInt()) {
                put(parcel.readString().orEmpty(), parcel.readInt() != 0)
            }
        } else null,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(surveyId)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        // For example, a rate of 4 is written as 1 then 4, while a null rate is written as a
        // single 0.
        rate?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        rateLater?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        features?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (entry in it) {
                parcel.writeString(entry.key)
                parcel.writeInt(if (entry.value) 1 else 0)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        const val DEFAULT_SURVEY_ID = "order1"

        @JvmField
        val CREATOR: Parcelable.Creator<Feedback> = object : Parcelable.Creator<Feedback> {
            override fun createFromParcel(parcel: Parcel): Feedback {
                return Feedback(parcel)
            }

            override fun newArray(size: Int): Array<Feedback?> {
                return arrayOfNulls(size)
            }
        }
    }
}
