/*
 * Describes one user promocode and writes it into an Android Parcel and reads it back, so it can
 * be passed between Android components.
 */
package com.cymero.modules.user_promocodes.domain.models

import android.os.Parcel
import android.os.Parcelable

data class UserPromocode(var isNew: Boolean, val discountId: String,
                         val promocode: String,
                         val feedDescription: List<String>,
                         val description: String,
                         val expirationDate: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is stored as an int, 1 for true, and the reader treats any non-zero value as
        // true.
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeString(discountId)
        parcel.writeString(promocode)
        parcel.writeStringList(feedDescription)
        parcel.writeString(description)
        parcel.writeString(expirationDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserPromocode> {
        override fun createFromParcel(parcel: Parcel): UserPromocode {
            // Fields must be read in exactly the order writeToParcel wrote them, and each !!
            // throws if a string or list comes back null.
            return UserPromocode(parcel.readInt() != 0, parcel.readString()!!, parcel.readString()!!,
                    parcel.createStringArrayList()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserPromocode?> {
            return arrayOfNulls(size)
        }
    }

}
