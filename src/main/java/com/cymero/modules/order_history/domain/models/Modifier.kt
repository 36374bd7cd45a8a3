/*
 * Describes one modifier of an order line: an id, a title map and a quantity, serialized as a
 * presence flag followed by the value. Line writes its modifiers back to back with no separators.
 * Any field added or reordered here therefore misaligns everything Line reads after its modifier
 * list.
 */
package com.cymero.modules.order_history.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Modifier(
    val modifierId: Long?,
    val title: Map<String, String>?,
    val qty: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let {
            if (it == 0) null
            else mutableMapOf<String, String>().apply {
                for (i in 0 until parcel.readInt()) {
                    this[parcel.readString() ?: ""] = parcel.readString() ?: ""
                }
            }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            modifierId.also { writeInt(if (it == null) 0 else 1); it?.let(::writeLong) }
            title.also { writeInt(if (it == null) 0 else 1); it?.run {
                writeInt(this.count()); for ((k, v) in this) { writeString(k); writeString(v) }
            }}
            qty.also { writeInt(if (it == null) 0 else 1); it?.let(::writeInt) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android the static CREATOR field it needs to rebuild a
     * Modifier.
     */
    companion object CREATOR : Parcelable.Creator<Modifier> {
        override fun createFromParcel(parcel: Parcel): Modifier {
            return Modifier(parcel)
        }

        override fun newArray(size: Int): Array<Modifier?> {
            return arrayOfNulls(size)
        }
    }
}
