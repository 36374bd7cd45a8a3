/*
 * Holds start and end local times as strings and parcels them as two consecutive strings, start
 * first. OpeningHoursModel writes one of these inline ahead of its lists, so changing this layout
 * changes that one too.
 */
package com.cymero.domain.models.checkout.stores

import android.os.Parcel
import android.os.Parcelable

data class RegularModel(
    val startTimeLocal: String,
    val endTimeLocal: String
) : Parcelable {
    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<RegularModel> {
        override fun createFromParcel(parcel: Parcel): RegularModel = RegularModel(parcel)
        override fun newArray(size: Int): Array<RegularModel?> = arrayOfNulls(size)
    }

    /**
     * Each !! throws NullPointerException if the parcel holds null at that position.
     */
    constructor(parcel: Parcel) : this(
        startTimeLocal = parcel.readString()!!,
        endTimeLocal = parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(startTimeLocal)
        dest.writeString(endTimeLocal)
    }
}
