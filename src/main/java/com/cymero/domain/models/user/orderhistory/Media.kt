/*
 * Wraps an optional image string for parcelling; it is written and read as a single nullable
 * string.
 */
package com.cymero.domain.models.user.orderhistory

import android.os.Parcel
import android.os.Parcelable

data class Media(
    val image: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Media> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            Media(
                readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Media?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // Parcel.writeString accepts null and readString returns it, so a missing image needs no
        // separate presence flag.
        writeString(image)
    }
}
