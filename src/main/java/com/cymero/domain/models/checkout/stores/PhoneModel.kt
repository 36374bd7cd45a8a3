/*
 * Holds a phone number with a list of extension strings and parcels both. The number is written
 * first, then the list via writeStringList, and they are read back in that order.
 */
package com.cymero.domain.models.checkout.stores

import android.os.Parcel
import android.os.Parcelable

data class PhoneModel(
    val number: String,
    val extensions: List<String>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PhoneModel> {
        override fun createFromParcel(parcel: Parcel): PhoneModel = PhoneModel(parcel)
        override fun newArray(size: Int): Array<PhoneModel?> = arrayOfNulls(size)
    }

    /**
     * createStringArrayList rebuilds the list written by writeStringList. Each !! throws if the
     * parcel holds null there.
     */
    constructor(parcel: Parcel) : this(
        number = parcel.readString()!!,
        extensions = parcel.createStringArrayList()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(number)
        dest.writeStringList(extensions)
    }
}
