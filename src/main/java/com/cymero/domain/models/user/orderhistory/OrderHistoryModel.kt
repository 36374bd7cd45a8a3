/*
 * Carries one page of order history (the orders plus skip, take and total) through an Android
 * Parcel. writeToParcel writes each nullable field as a presence flag, 1 or 0, and writes the
 * value only when the flag is 1. CREATOR.createFromParcel reads the fields back in the same fixed
 * order: orders, skip, take, total.
 */
package com.cymero.domain.models.user.orderhistory

import android.os.Parcel
import android.os.Parcelable

data class OrderHistoryModel (
    val orders: List<Order>?,
        val skip:Int?,
        val take:Int?,
        val total:Int?
        ):
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel; swapping two fields on
     * one side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // orders
        dest.writeInt(if (orders != null) 1 else 0)
        // The list is written as its size followed by each Order. For example, two orders give
        // flag 1, size 2, then two Order records. Order.CREATOR reads each record back, so Order's
        // own write and read must agree.
        orders?.let {
            dest.writeInt(it.size)
            it.forEach {
                it.writeToParcel(dest, 0)
            }
        }
        //skip
        dest.writeInt(if (skip != null) 1 else 0)
        skip?.let {
            dest.writeInt(it)
        }
        //take
        dest.writeInt(if (take != null) 1 else 0)
        take?.let {
            dest.writeInt(it)
        }
        //total
        dest.writeInt(if (total != null) 1 else 0)
        total?.let {
            dest.writeInt(it)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderHistoryModel> {
            override fun createFromParcel(parcel: Parcel): OrderHistoryModel {
                // Named arguments are evaluated in the order written, which keeps the reads in
                // step with writeToParcel. For a null skip the parcel holds only the flag 0, so no
                // value is read and the next int is take's flag.
                return OrderHistoryModel(
                    orders= if(parcel.readInt() != 0) {
                        (0 until parcel.readInt()).map { Order.CREATOR.createFromParcel(parcel) }
                    } else null,
                    skip= if(parcel.readInt() != 0) parcel.readInt() else null,
                    take= if(parcel.readInt() != 0) parcel.readInt() else null,
                    total = if(parcel.readInt() != 0) parcel.readInt() else null
                )
            }

            override fun newArray(size: Int): Array<OrderHistoryModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
