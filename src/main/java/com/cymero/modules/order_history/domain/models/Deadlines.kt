/*
 * Carries ten nullable strings and flattens them into an Android Parcel and back, with one
 * writeString per field. The values carry no tags, so reading relies purely on position:
 * createFromParcel passes the strings to the constructor in exactly the order writeToParcel wrote
 * them.
 */
package com.cymero.modules.order_history.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Deadlines(
    val cooking: String?,
    val courierDelay: String?,
    val currentJobId: String?,
    val maxReschedule: String?,
    val minReschedule: String?,
    val paid: String?,
    val paymentConfirmDelay: String?,
    val pollInterval: String?,
    val ready: String?,
    val taken: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match the constructor's parameter order used in createFromParcel;
        // swapping two lines would silently swap their values on read.
        parcel.writeString(cooking)
        parcel.writeString(courierDelay)
        parcel.writeString(currentJobId)
        parcel.writeString(maxReschedule)
        parcel.writeString(minReschedule)
        parcel.writeString(paid)
        parcel.writeString(paymentConfirmDelay)
        parcel.writeString(pollInterval)
        parcel.writeString(ready)
        parcel.writeString(taken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Deadlines> {
        override fun createFromParcel(parcel: Parcel): Deadlines {
            // Arguments are positional: the first string read becomes cooking and the last becomes
            // taken.
            return Deadlines(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Deadlines?> {
            return arrayOfNulls(size)
        }
    }
}
