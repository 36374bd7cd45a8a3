/*
 * Holds a list of orders plus three optional integers named skip, take and total, and carries them
 * through an Android Parcel. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. Before each nullable field goes a presence flag: 1 means present, 0
 * means null. CREATOR builds instances back through that constructor.
 */
package com.cymero.modules.order_history.domain.models

import android.os.Parcel
import android.os.Parcelable

data class OrderHistoryModel(
        val orders: List<Order>?,
        val skip: Int?,
        val take: Int?,
        val total: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { Order.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0 and no count, so the constructor reads nothing more for this
        // field.
        if (orders == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orders.size)
            for (order in orders) {
                order.writeToParcel(parcel, flags)
            }
        }
        if (skip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skip)
        }
        if (take == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(take)
        }
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderHistoryModel> {
        override fun createFromParcel(parcel: Parcel): OrderHistoryModel {
            return OrderHistoryModel(parcel)
        }

        override fun newArray(size: Int): Array<OrderHistoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
