/*
 * Carries one weekday as a day number, a day name and from/till time strings, and converts it to
 * and from an Android Parcel. writeToParcel and CREATOR must handle the fields in the same order,
 * because a Parcel stores values by position and not by name.
 */
package com.cymero.modules.checkout.domain.models.stores

import android.os.Parcel
import android.os.Parcelable

data class DailyModel(
    val weekDay: Int,
    val weekDayName: String,
    val timeFrom: String,
    val timeTill: String
) : Parcelable {

    /**
     * This write order is the layout CREATOR reads back. Reordering either side shifts values into
     * the wrong fields without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(weekDay)
        parcel.writeString(weekDayName)
        parcel.writeString(timeFrom)
        parcel.writeString(timeTill)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DailyModel> {
            override fun createFromParcel(parcel: Parcel): DailyModel {
                return DailyModel(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DailyModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
