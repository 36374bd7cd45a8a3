/*
 * Carries two string maps, city and streetAddress, and flattens them into an Android Parcel and
 * back. Each map is written as a presence flag, then an entry count and its key/value pairs, with
 * city always before streetAddress. createFromParcel reads the same sequence, so both sides must
 * change together.
 */
package com.cymero.modules.order_history.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Contacts(
    val city: Map<String, String>?,
    val streetAddress: Map<String, String>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes only a 0; a present map writes 1, its size, then its pairs, so {a=b} becomes
        // 1, 1, "a", "b".
        if (city == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(city.size)
            for ((key, value) in city) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        if (streetAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(streetAddress.size)
            for ((key, value) in streetAddress) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Contacts> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Contacts {
            val city = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Sized to the written count; each pair is read key first, then value, matching
                // the writer's order.
                LinkedHashMap<String?, String?>(size).apply {
                    for (ii in 0 until size) put(parcel.readString(), parcel.readString())
                } as Map<String, String>
            }
            val streetAddress = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                LinkedHashMap<String?, String?>(size).apply {
                    for (ii in 0 until size) put(parcel.readString(), parcel.readString())
                } as Map<String, String>
            }
            return Contacts(city, streetAddress)
        }

        /**
         * Lets Parcel build typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Contacts?> {
            return arrayOfNulls(size)
        }
    }
}
