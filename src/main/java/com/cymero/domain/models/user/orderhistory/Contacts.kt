/*
 * Holds city and street address string maps and makes them Parcelable by hand. Both maps use the
 * same layout: an int flag of 1 or 0 for presence, then the entry count and alternating key and
 * value strings. createFromParcel reads city first, then streetAddress, which mirrors
 * writeToParcel. Swapping either side would shift every later read.
 */
package com.cymero.domain.models.user.orderhistory

import android.os.Parcel
import android.os.Parcelable

data class Contacts(
    val city: Map<String?, String?>?,
    val streetAddress:  Map<String?, String?>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // each map: presence flag, then size and key/value pairs
        if (city != null) {
            parcel.writeInt(1)
            parcel.writeInt(city.size)
            for (entry in city.entries) {
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        } else parcel.writeInt(0)
        if (streetAddress != null) {
            parcel.writeInt(1)
            parcel.writeInt(streetAddress.size)
            for (entry in streetAddress.entries) {
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        } else parcel.writeInt(0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Contacts> = Creator()
    }

    class Creator : Parcelable.Creator<Contacts> {
        override fun createFromParcel(parcel: Parcel): Contacts {
            var city: Map<String?, String?>? = null
            // Flag 0 leaves city null, so null and empty maps stay distinct. An empty map writes 1
            // then 0 and reads back as an empty map.
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                var m = mutableMapOf<String?, String?>()
                while (size != 0) {
                    m[parcel.readString()] = parcel.readString()
                    size--
                }
                city = m
            }

            var streetAddress: Map<String?, String?>? = null
            // Same layout as city; this read must follow city's pairs completely.
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                var m = mutableMapOf<String?, String?>()
                while (size != 0) {
                    // The key is read before the value because the index expression is evaluated
                    // first.
                    m[parcel.readString()] = parcel.readString()
                    size--
                }
                streetAddress = m
            }

            return Contacts(city, streetAddress)

        }

        override fun newArray(size: Int): Array<Contacts?> {
            return arrayOfNulls(size)
        }

    }
}
