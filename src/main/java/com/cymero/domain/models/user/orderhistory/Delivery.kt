/*
 * Holds five optional address fields for a delivery and moves them through an Android Parcel.
 * writeToParcel and createFromParcel handle the strings in one fixed order.
 */
package com.cymero.domain.models.user.orderhistory

import android.os.Parcel
import android.os.Parcelable

data class Delivery(
    val comment: String?,
    val floor: String?,
    val entrance: String?,
    val intercom: String?,
    val flatNumber: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
            // The five reads are positional and must stay in the order writeToParcel writes
            // comment, floor, entrance, intercom and flatNumber. Swapping either side would
            // quietly shift every value into the wrong field.
            return Delivery(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Delivery?> {
            return arrayOfNulls(size)
        }
    }
}
