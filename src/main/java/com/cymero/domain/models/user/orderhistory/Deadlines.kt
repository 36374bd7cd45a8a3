/*
 * Holds ten order timing values as nullable strings and flattens them into a Parcel. writeToParcel
 * writes the fields in declaration order. createFromParcel passes ten readString results to the
 * constructor by position, so both sides depend on that same order.
 */
package com.cymero.domain.models.user.orderhistory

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

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding or reordering a field needs the same change in createFromParcel, or values land in
     * the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Deadlines> = Creator()
    }

    class Creator : Parcelable.Creator<Deadlines> {
        override fun createFromParcel(parcel: Parcel): Deadlines {
            // Arguments are evaluated left to right, so the nth readString fills the nth
            // constructor parameter, matching the nth write.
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
