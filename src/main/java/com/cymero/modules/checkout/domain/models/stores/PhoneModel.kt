/*
 * Holds a phone number and its extension strings, and parcels them as one string followed by a
 * string list.
 */
package com.cymero.modules.checkout.domain.models.stores

import android.os.Parcel
import android.os.Parcelable

data class PhoneModel(
    val number: String,
    val extensions: List<String>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        // writeStringList stores the list together with its length, and createStringArrayList
        // reads it back into a new ArrayList.
        parcel.writeStringList(extensions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhoneModel> {
            override fun createFromParcel(parcel: Parcel): PhoneModel {
                return PhoneModel(
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<PhoneModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
