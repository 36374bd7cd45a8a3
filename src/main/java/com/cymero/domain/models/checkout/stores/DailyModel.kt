/*
 * Holds one day number, its name and a from/till pair of time strings, and makes them Parcelable.
 * The secondary constructor reads fields back in the exact order writeToParcel writes them, and
 * the CREATOR companion hands that constructor to the framework.
 */
package com.cymero.domain.models.checkout.stores

import android.os.Parcel
import android.os.Parcelable

data class DailyModel(
    val weekDay: Int,
    val weekDayName: String,
    val timeFrom: String,
    val timeTill: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DailyModel> {
        override fun createFromParcel(parcel: Parcel): DailyModel = DailyModel(parcel)
        override fun newArray(size: Int): Array<DailyModel?> = arrayOfNulls(size)
    }

    /**
     * Reading must mirror writeToParcel: one int, then three strings. Swapping any two steps
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        weekDay = parcel.readInt(),
        weekDayName = parcel.readString()!!,
        timeFrom = parcel.readString()!!,
        timeTill = parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(weekDay)
        dest.writeString(weekDayName)
        dest.writeString(timeFrom)
        dest.writeString(timeTill)
    }
}
