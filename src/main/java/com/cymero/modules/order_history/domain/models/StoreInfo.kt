/*
 * Holds store details: contacts, an id, a timezone offset in seconds, and a map of titles. It
 * carries them through an Android Parcel, with the constructor reading in the same order
 * writeToParcel writes. Contacts, the offset and the map each get a 1/0 presence flag. The id does
 * not need one, because writeString stores null by itself.
 */
package com.cymero.modules.order_history.domain.models

import android.os.Parcel
import android.os.Parcelable

data class StoreInfo(
        val contacts: Contacts?,
        val storeId: String?,
        val timezoneOffsetSeconds: Int?,
        val title: Map<String, String>?
) : Parcelable {
    /**
     * Builds the map as LinkedHashMap with nullable types, because readString may return null,
     * then casts it unchecked to Map<String, String>. Insertion order keeps the pairs in the order
     * they were written.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Contacts.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) with(parcel) { val size = readInt(); LinkedHashMap<String?, String?>(size).apply { repeat(size) { put(readString(), readString()) } } } as Map<String, String> else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (contacts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contacts.writeToParcel(parcel, flags)
        }
        // There is no flag here, which matches the plain readString in the constructor.
        parcel.writeString(storeId)
        if (timezoneOffsetSeconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timezoneOffsetSeconds)
        }
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A title of {"en":"A","ru":"B"} writes 1, 2, "en", "A", "ru", "B".
            parcel.writeInt(title.size)
            for ((key, value) in title) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreInfo> {
        override fun createFromParcel(parcel: Parcel): StoreInfo {
            return StoreInfo(parcel)
        }

        override fun newArray(size: Int): Array<StoreInfo?> {
            return arrayOfNulls(size)
        }
    }
}
