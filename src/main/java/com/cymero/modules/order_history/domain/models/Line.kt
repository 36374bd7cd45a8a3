/*
 * Describes an order line with optional numbers, a title map, a list of modifiers and media, and
 * lets Android pass it through a Parcel. Nested Modifier and Media objects are written inline into
 * the same Parcel by their own writeToParcel and read back by their Parcel constructors. Any
 * format change in those classes therefore shifts every value this class reads after them.
 */
package com.cymero.modules.order_history.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Line(
    val amount: Int?,
    val productId: Int?,
    val qty: Int?,
    val title: Map<String, String>?,
    val modifiers: List<Modifier>?,
    val media: Media?
) : Parcelable {
    /**
     * Each Int field is a flag followed by the value only when present. For example, a qty of 3 is
     * written as 1 then 3, and a null qty as 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let {
            if (it == 0) null
            else LinkedHashMap<String, String>().apply {
                for (i in 0 until parcel.readInt()) {
                    // Keys and values that come back null are stored as empty strings.
                    this[parcel.readString() ?: ""] = parcel.readString() ?: ""
                }
            }
        },
        parcel.readInt().let {
            if (it == 0) null
            else mutableListOf<Modifier>().apply {
                for (i in 0 until parcel.readInt()) {
                    add(Modifier(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null
        else Media(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            amount.also { writeInt(if (it == null) 0 else 1); it?.let(::writeInt) }
            productId.also { writeInt(if (it == null) 0 else 1); it?.let(::writeInt) }
            qty.also { writeInt(if (it == null) 0 else 1); it?.let(::writeInt) }
            title.also { writeInt(if (it == null) 0 else 1); it?.run {
                writeInt(this.count()); for ((k, v) in this) { writeString(k); writeString(v) }
            }}
            modifiers.also { writeInt(if (it == null) 0 else 1); it?.run {
                writeInt(this.size); for (i: Modifier in this) { i.writeToParcel(parcel, flags) }
            }}
            media.also { writeInt(if (it == null) 0 else 1); it?.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field Android looks up when
     * recreating a Line.
     */
    companion object CREATOR : Parcelable.Creator<Line> {
        override fun createFromParcel(parcel: Parcel): Line {
            return Line(parcel)
        }

        override fun newArray(size: Int): Array<Line?> {
            return arrayOfNulls(size)
        }
    }
}
