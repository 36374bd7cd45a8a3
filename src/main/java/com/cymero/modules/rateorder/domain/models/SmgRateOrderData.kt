/*
 * Carries an order's rating fields between Android components as a Parcelable. writeToParcel
 * writes the four fields in a fixed order, and CREATOR reads them back in that same order.
 */
package com.cymero.modules.rateorder.domain.models

import android.os.Parcel
import android.os.Parcelable

data class SmgRateOrderData(
        val orderId: String?,
        val storeId: String?,
        val deliveryType: String?,
        val rate: Int
) : Parcelable {
        /**
         * Reads the fields in exactly the order writeToParcel writes them. Changing only one of
         * the two orders would put values into the wrong fields.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(orderId)
                parcel.writeString(storeId)
                parcel.writeString(deliveryType)
                parcel.writeInt(rate)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Android calls this companion to rebuild single instances and arrays from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<SmgRateOrderData> {
                override fun createFromParcel(parcel: Parcel): SmgRateOrderData {
                        return SmgRateOrderData(parcel)
                }

                override fun newArray(size: Int): Array<SmgRateOrderData?> {
                        return arrayOfNulls(size)
                }
        }
}
