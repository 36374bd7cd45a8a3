/*
 * Holds a local start time and end time as strings, and parcels them in that order.
 */
package com.cymero.modules.checkout.domain.models.stores

import android.os.Parcel
import android.os.Parcelable

data class RegularModel(
    val startTimeLocal: String,
    val endTimeLocal: String
) : Parcelable {

    /**
     * OpeningHoursModel embeds this block before its lists, so adding a field here shifts every
     * value it reads afterwards.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startTimeLocal)
        parcel.writeString(endTimeLocal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegularModel> {
            override fun createFromParcel(parcel: Parcel): RegularModel {
                return RegularModel(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RegularModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
