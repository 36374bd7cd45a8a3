/*
 * Parcels a modifier: optional Long id, optional string-to-string title map and optional quantity,
 * each guarded by a presence flag. Line writes modifiers inline into its own parcel and reads them
 * back through CREATOR, so this layout must stay in step with both sides.
 */
package com.cymero.domain.models.user.orderhistory

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class Modifier(
    val modifierId: Long?,
    val title: Map<String, String>?,
    val qty: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Modifier> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            Modifier(
                takeIf { readInt() != 0 }?.run { readLong() },
                takeIf { readInt() != 0 }?.run {
                    // The size prefix tells how many key and value string pairs follow. For
                    // example, an empty map is written as flag 1 and size 0, so it reads back as
                    // an empty map rather than null.
                    val size = readInt()
                    LinkedHashMap<String, String>(size).apply {
                        repeat(size) {
                            // A null key or value read from the parcel is replaced by an empty
                            // string.
                            put(readString().orEmpty(), readString().orEmpty())
                        }
                    }
                },
                takeIf { readInt() != 0 }?.run { readInt() }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Modifier?>(size)
    }

    override fun describeContents() = 0

    // Nullable values are preceded by a 1/0 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        if (modifierId != null) {
            writeInt(1)
            writeLong(modifierId)
        } else writeInt(0)
        if (title != null) {
            writeInt(1)
            // The size is written before the pairs because the reader needs the count to know how
            // many strings to consume.
            writeInt(title.size)
            title.forEach { (key, value) ->
                writeString(key)
                writeString(value)
            }
        } else writeInt(0)
        if (qty != null) {
            writeInt(1)
            writeInt(qty)
        } else writeInt(0)
    }
}
