/*
 * Order action that can be passed through an Android Parcel. writeToParcel writes type, then the
 * title map, then availableUntil, and Creator.createFromParcel must read them in that same order.
 * Otherwise every later read gets the wrong value.
 */
package com.cymero.domain.models.user.orderhistory

import android.os.Parcel
import android.os.Parcelable

data class Actions(
    val type: String?,
    val title: Map<String?, String?>?,
    val availableUntil: String?
): Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // presence flag, then size and key/value pairs
        if (title != null) {
            parcel.writeInt(1)
            parcel.writeInt(title.size)
            for (entry in title.entries) {
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        } else parcel.writeInt(0)
        parcel.writeString(availableUntil)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Actions> = Creator()
    }


    class Creator : Parcelable.Creator<Actions> {
        override fun createFromParcel(parcel: Parcel): Actions {
            val type = parcel.readString()
            var title: Map<String?, String?>? = null
            // A zero flag means title was null. Otherwise the size comes next, followed by that
            // many key/value string pairs.
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                var m = mutableMapOf<String?, String?>()
                // Counts down from the stored size, so a size of 2 reads two pairs and a size of 0
                // reads none.
                while (size != 0) {
                    // The map index is evaluated before the assigned value, so the key is read
                    // before its value, matching the write order.
                    m[parcel.readString()] = parcel.readString()
                    size--
                }
                title = m
            }
            val availableUntil = parcel.readString()
            return Actions(type, title, availableUntil)

        }

        override fun newArray(size: Int): Array<Actions?> {
            return arrayOfNulls(size)
        }

    }

}
