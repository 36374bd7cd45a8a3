/*
 * Parcels one order line: optional amount, product id, quantity, a string-to-string title map, a
 * list of Modifier objects and a Media object. Each optional field is read back through the same
 * flag pattern, and nested objects write themselves straight into the same parcel.
 */
package com.cymero.domain.models.user.orderhistory

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class Line(
    val amount: Int?,
    val productId: Int?,
    val qty: Int?,
    val title: Map<String, String>?,
    val modifiers: List<Modifier>?,
    val media: Media?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Line> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            Line(
                takeIf { readInt() != 0 }?.run { readInt() },
                takeIf { readInt() != 0 }?.run { readInt() },
                takeIf { readInt() != 0 }?.run { readInt() },
                takeIf { readInt() != 0 }?.run {
                    // Map layout after the flag is the size, then alternating key and value
                    // strings. For example, the title {"a" to "b"} is written as 1, 1, "a", "b".
                    val size = readInt()
                    LinkedHashMap<String, String>(size).apply {
                        repeat(size) {
                            // Null keys or values read back as empty strings.
                            put(readString().orEmpty(), readString().orEmpty())
                        }
                    }
                },
                takeIf { readInt() != 0 }?.run {
                    // The count prefix drives how many Modifier reads run. Each Modifier consumes
                    // its own flags from the shared parcel, so the list and the per-modifier
                    // layout must both match writeToParcel.
                    List(readInt()) { Modifier.CREATOR.createFromParcel(this) }
                },
                takeIf { readInt() != 0 }?.run { Media.CREATOR.createFromParcel(this) }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Line?>(size)
    }

    override fun describeContents() = 0

    // Nullable values are preceded by a 1/0 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        if (amount != null) {
            writeInt(1)
            writeInt(amount)
        } else writeInt(0)
        if (productId != null) {
            writeInt(1)
            writeInt(productId)
        } else writeInt(0)
        if (qty != null) {
            writeInt(1)
            writeInt(qty)
        } else writeInt(0)
        if (title != null) {
            writeInt(1)
            writeInt(title.size)
            title.forEach { (key, value) ->
                writeString(key)
                writeString(value)
            }
        } else writeInt(0)
        if (modifiers != null) {
            writeInt(1)
            writeInt(modifiers.size)
            // Each modifier appends its bytes inline after the count, in list order, which is the
            // order the reader rebuilds.
            modifiers.forEach { it.writeToParcel(this, 0) }
        } else writeInt(0)
        if (media != null) {
            writeInt(1)
            media.writeToParcel(this, 0)
        } else writeInt(0)
    }
}
