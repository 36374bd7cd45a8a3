/*
 * Holds one order from the order history with all fields nullable, and lets Android pass it
 * between components as a Parcelable. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order. Each nullable Int, nested object
 * and list is preceded by a 1 or 0 presence flag, while each String is written directly. Both
 * methods must change together: adding, removing or reordering a field on only one side shifts
 * every later read.
 */
package com.cymero.modules.order_history.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Order(
    val actions: List<Actions>?,
    val cartId: Int?,
    val checkoutId: Int?,
    val createDate: String?,
    val currency: String?,
    val deadlines: Deadlines?,
    val deliveryAmount: Int?,
    val deliveryAddress: String?,
    val deliveryOrderNumber: String?,
    val deliveryTime: String?,
    val deliveryType: String?,
    val discountAmount: Int?,
    val discountPercent: Int?,
    val feedback: Feedback?,
    val lines: List<Line>?,
    val orderId: String?,
    val pinCode: String?,
    val queueNumber: String?,
    val resultAmount: Int?,
    val sortOrder: Int?,
    val status: String?,
    val storeInfo: StoreInfo?,
    val delivery: Delivery?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nested objects and list items are written through their own writeToParcel, so their formats
     * must match what their CREATOR reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present list is written as flag 1, then its size, then each item in order. For
        // example, two actions become 1, 2 and then the two items. A null list is just 0, which
        // keeps it distinct from an empty list (1, 0).
        actions?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)

        // A null Int writes a single 0. A value of 5 writes 1 and then 5. The flag is needed
        // because a bare readInt could not tell null apart from a real 0.
        cartId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: run { parcel.writeInt(0) }
        checkoutId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: run { parcel.writeInt(0) }
        // String fields need no flag because Parcel.writeString can record null itself, and
        // readString then returns null.
        parcel.writeString(createDate)
        parcel.writeString(currency)
        // The flag tells the reader whether to call Deadlines.CREATOR at all. Without it, a null
        // object would leave nothing to read, and the following fields would be misread.
        deadlines?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        deliveryAmount?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: run { parcel.writeInt(0) }
        parcel.writeString(deliveryAddress)
        parcel.writeString(deliveryOrderNumber)
        parcel.writeString(deliveryTime)
        parcel.writeString(deliveryType)
        discountAmount?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: run { parcel.writeInt(0) }
        discountPercent?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: run { parcel.writeInt(0) }
        feedback?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        lines?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)

        parcel.writeString(orderId)
        parcel.writeString(pinCode)
        parcel.writeString(queueNumber)
        resultAmount?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: run { parcel.writeInt(0) }
        sortOrder?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: run { parcel.writeInt(0) }
        parcel.writeString(status)
        storeInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        delivery?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Order> {
            override fun createFromParcel(parcel: Parcel): Order {

                // Kotlin evaluates these arguments left to right, so each read consumes the parcel
                // in exactly the order writeToParcel produced. Each chain reads the flag and, only
                // when it is nonzero, reads the value or object that follows.
                return Order(
                    parcel.readInt()
                        .takeIf { it != 0 }?.let { parcel.readInt() }?.let { size ->
                            mutableListOf<Actions>().apply {
                                // This reads exactly size items in a row, leaving the parcel
                                // positioned at the next field. A size of 0 yields an empty list
                                // rather than null.
                                repeat(size) {
                                    add(Actions.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                    parcel.readInt()
                        .takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt()
                        .takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
                        .takeIf { it != 0 }?.let { Deadlines.CREATOR.createFromParcel(parcel) },
                    parcel.readInt()
                        .takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
                        .takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt()
                        .takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt()
                        .takeIf { it != 0 }?.let { Feedback.CREATOR.createFromParcel(parcel) },
                    parcel.readInt()
                        .takeIf { it != 0 }?.let { parcel.readInt() }?.let { size ->
                            mutableListOf<Line>().apply {
                                repeat(size) {
                                    add(Line.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
                        .takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt()
                        .takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readString(),
                    parcel.readInt()
                        .takeIf { it != 0 }?.let { StoreInfo.CREATOR.createFromParcel(parcel) },
                    parcel.readInt()
                        .takeIf { it != 0 }?.let { Delivery.CREATOR.createFromParcel(parcel) }
                )
            }

            // Android calls this when it needs an array of Orders; every slot starts as null.
            override fun newArray(size: Int): Array<Order?> {
                return arrayOfNulls(size)
            }
        }
    }
}
