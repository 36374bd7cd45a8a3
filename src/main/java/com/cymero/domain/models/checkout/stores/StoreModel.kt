/*
 * Carries one store's location, names, hours, status flags, phone, metro stations, features and
 * opening hours, and flattens it into an Android Parcel. writeToParcel appends fields in
 * declaration order and Creator.createFromParcel reads them back in that same order, so any change
 * to the property list must be made to both in the same way.
 */
package com.cymero.domain.models.checkout.stores

import android.os.Parcel
import android.os.Parcelable

data class StoreModel(
    val storeId: String,
    val streetAddress: String,
    val kfcCityId: String,
    val longitude: Double,
    val latitude: Double,
    val storeTitle: String,
    val storeTitleEn: String,
    val storeTitleRu: String,
    val openHours: String,
    val closeHours: String,
    val availableNow: Boolean,
    val status: String,
    val timeZone: String,
    val menuExists: Boolean,
    val format: String,
    val openNow: Boolean,
    val is24Hours: Boolean,
    val hasClickCollectService: Boolean,
    val hasServices: Boolean,
    val phoneNumber: String,
    val phone: PhoneModel,
    val metroStations: List<String>,
    val features: List<String>,
    val openingHours: OpeningHoursModel,
) : Parcelable {

    /**
     * The parcel holds no field names, so each write must match the read at the same position in
     * createFromParcel, or every later field is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeId)
        parcel.writeString(streetAddress)
        parcel.writeString(kfcCityId)
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        parcel.writeString(storeTitle)
        parcel.writeString(storeTitleEn)
        parcel.writeString(storeTitleRu)
        parcel.writeString(openHours)
        parcel.writeString(closeHours)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (availableNow) 1 else 0)
        parcel.writeString(status)
        parcel.writeString(timeZone)
        parcel.writeInt(if (menuExists) 1 else 0)
        parcel.writeString(format)
        parcel.writeInt(if (openNow) 1 else 0)
        parcel.writeInt(if (is24Hours) 1 else 0)
        parcel.writeInt(if (hasClickCollectService) 1 else 0)
        parcel.writeInt(if (hasServices) 1 else 0)
        parcel.writeString(phoneNumber)
        // The nested models write their fields inline with no type header, so the reader calls
        // their CREATOR directly instead of a generic Parcelable read.
        phone.writeToParcel(parcel, 0)
        parcel.writeStringList(metroStations)
        parcel.writeStringList(features)
        openingHours.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<StoreModel> {
        override fun createFromParcel(parcel: Parcel): StoreModel {
            // Arguments are positional and follow the constructor order; each !! throws if that
            // slot reads back as null.
            return StoreModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                PhoneModel.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                OpeningHoursModel.CREATOR.createFromParcel(parcel),
            )
        }

        /**
         * This is used when arrays of stores are unparcelled, and every slot starts null.
         */
        override fun newArray(size: Int): Array<StoreModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreModel> = Creator()
    }
}
