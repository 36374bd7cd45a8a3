/*
 * Carries an action's type, a title map and an availability string, and flattens them into an
 * Android Parcel and back. The writer and CREATOR's reader must keep the same field order: type,
 * title, availableUntil, with the title preceded by a presence flag and an entry count.
 */
package com.cymero.modules.order_history.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Actions(
    val type: String?,
    val title: Map<String, String>?,
    val availableUntil: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // Flag 0 means null; an empty map writes 1 then size 0, so it reads back empty, not null.
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(title.size)
            for ((key, value) in title) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        parcel.writeString(availableUntil)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Actions> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Actions {
            val type = parcel.readString()
            val title = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // LinkedHashMap keeps the entries in the order they were written.
                LinkedHashMap<String?, String?>(size).apply {
                    for (ii in 0 until size) put(parcel.readString(), parcel.readString())
                } as Map<String, String>
            }
            val availableUntil = parcel.readString()
            return Actions(type, title, availableUntil)
        }

        override fun newArray(size: Int): Array<Actions?> {
            return arrayOfNulls(size)
        }
    }
}
