/*
 * Carries seven nullable strings and flattens them into an Android Parcel and back. The values are
 * untagged, so the seven writes and the seven reads in createFromParcel must follow the
 * constructor's parameter order, from street to flatNumber.
 */
package com.cymero.modules.order_history.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Delivery(
    val street: String?,
    val houseNumber: String?,
    val comment: String?,
    val floor: String?,
    val entrance: String?,
    val intercom: String?,
    val flatNumber: String?
) : Parcelable {

    /**
     * writeString accepts null, so absent fields need no separate flag, unlike the maps in Actions
     * and Contacts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(street)
        parcel.writeString(houseNumber)
        parcel.writeString(comment)
        parcel.writeString(floor)
        parcel.writeString(entrance)
        parcel.writeString(intercom)
        parcel.writeString(flatNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Delivery> {
        override fun createFromParcel(parcel: Parcel): Delivery {
            return Delivery(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Delivery?> {
            return arrayOfNulls(size)
        }
    }
}
