/*
 * Carries store details (contacts, id, timezone offset and a localized title map) through an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order: contacts, storeId, timezoneOffsetSeconds, title. Contacts, the offset and the title are
 * each prefixed by a 1 or 0 presence flag. storeId relies on Parcel's own null handling for
 * strings.
 */
package com.cymero.domain.models.user.orderhistory

import android.os.Parcel
import android.os.Parcelable

data class StoreInfo(
        val contacts: Contacts?,
        val storeId: String?,
        val timezoneOffsetSeconds: Int?,
        val title: Map<String, String>?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        //contacts
        dest.writeInt(if (contacts != null) 1 else 0)
        // Contacts writes itself here and is read back by Contacts.CREATOR, so those two layouts
        // must agree.
        contacts?.let{
            it.writeToParcel(dest, 0)
        }
        //storeId
        dest.writeString(storeId)
        //timezoneOffsetSeconds
        dest.writeInt(if (timezoneOffsetSeconds != null) 1 else 0)
        timezoneOffsetSeconds?.let {
            dest.writeInt(it)
        }
        //title
        dest.writeInt(if (title != null) 1 else 0)
        // The map is written as its size, then alternating key and value strings. For example, two
        // entries give flag 1, size 2, key1, value1, key2, value2.
        title?.let {
            dest.writeInt(it.size)
            it.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        }
    }




    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreInfo> {
            override fun createFromParcel(parcel: Parcel): StoreInfo {
                return StoreInfo(
                    contacts= if(parcel.readInt() != 0) Contacts.CREATOR.createFromParcel(parcel) else null,
                    storeId= parcel.readString() ,
                    timezoneOffsetSeconds=if(parcel.readInt() != 0) parcel.readInt() else null,
                    title= if(parcel.readInt() != 0) {
                        // Each loop step reads one key, then one value, matching the pairs written
                        // in writeToParcel. A repeated key keeps the later value.
                        val  mutableMap= mutableMapOf<String?, String?>()
                        (0 until parcel.readInt()).forEach { _ ->
                        mutableMap += parcel.readString() to parcel.readString()
                        }
                        mutableMap as Map<String, String>
                    }else null
                    )
            }

            override fun newArray(size: Int): Array<StoreInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
