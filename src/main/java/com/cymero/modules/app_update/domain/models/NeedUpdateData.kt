/*
 * Update prompt content that moves between Android components by being flattened into a Parcel and
 * rebuilt through CREATOR.
 */
package com.cymero.modules.app_update.domain.models

import android.os.Parcel
import android.os.Parcelable

data class NeedUpdateData(
    val dismissable: Boolean,
    val title: String,
    val subtitle: String,
    val buttonTitle: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (dismissable) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(buttonTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NeedUpdateData> {
        override fun createFromParcel(parcel: Parcel): NeedUpdateData {
            // Reads must follow writeToParcel's order, and a null string fails its !! check.
            return NeedUpdateData(
                dismissable = parcel.readInt() != 0,
                title = parcel.readString()!!,
                subtitle = parcel.readString()!!,
                buttonTitle = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NeedUpdateData?> {
            return arrayOfNulls(size)
        }
    }
}
