/*
 * Order is an order-history record that implements Parcelable by hand, so it can be passed between
 * Android components. writeToParcel writes the fields in constructor order, and createFromParcel
 * reads them back in exactly that order. Parcel values carry no field names, so both methods must
 * change together. Nullable Ints, nested objects and lists are each preceded by an Int presence
 * flag: 1 means present and 0 means null. Strings use writeString and readString, which handle
 * null on their own.
 */
package com.cymero.domain.models.user.orderhistory

import android.os.Parcel
import android.os.Parcelable

data class Order (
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
) : Parcelable
{
    // Android finds this object through the static CREATOR field when it needs to rebuild an Order
    // or an Order array.
    companion object CREATOR : Parcelable.Creator<Order> {
        /**
         * Each argument is read from the parcel in turn, so the argument order here must match the
         * order of the writes in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): Order = Order(
                parcel.run {
                // Any nonzero flag counts as present, and a 0 flag yields a null list. The list
                // needs two Ints before its items, the flag and then the size. For example, two
                // actions are read as 1, 2, Actions, Actions.
                if (readInt() != 0) {
                    val tmpActions = readInt()
                    // The size just read sets the initial capacity. Each item is rebuilt by
                    // Actions.CREATOR, which must consume exactly the bytes Actions.writeToParcel
                    // wrote, or every later field is misread.
                    val tmpActionsList = java.util.ArrayList<Actions>(tmpActions).apply {
                        for (i in 0 until tmpActions) {
                            add(Actions.CREATOR.createFromParcel(parcel))
                        }
                    }
                    tmpActionsList
                } else {
                    null
                }
                },
                parcel.run { if (readInt() != 0) readInt() else null },
                parcel.run { if (readInt() != 0) readInt() else null },
                parcel.readString(),
                parcel.readString(),
                parcel.run { if (readInt() != 0) Deadlines.CREATOR.createFromParcel(parcel) else null },
                parcel.run { if (readInt() != 0) readInt() else null },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.run { if (readInt() != 0) readInt() else null },
                parcel.run { if (readInt() != 0) readInt() else null },
                parcel.run { if (readInt() != 0) Feedback.CREATOR.createFromParcel(parcel) else null },
                parcel.run {
                    // The lines list uses the same flag, size and items layout as actions, with
                    // each Line rebuilt by Line.CREATOR.
                    if (readInt() != 0) {
                        val tmpLines = readInt()
                        val tmpLinesList = java.util.ArrayList<Line>(tmpLines).apply {
                            for (i in 0 until tmpLines) {
                                add(Line.CREATOR.createFromParcel(parcel))
                            }
                        }
                        tmpLinesList
                    } else {
                        null
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.run { if (readInt() != 0) readInt() else null },
                parcel.run { if (readInt() != 0) readInt() else null },
                parcel.readString(),
                parcel.run { if (readInt() != 0) StoreInfo.CREATOR.createFromParcel(parcel) else null },
                parcel.run { if (readInt() != 0) Delivery.CREATOR.createFromParcel(parcel) else null }
            )

        /**
         * This returns an empty array of the requested length, with every slot null.
         */
        override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
    }

    // A result of 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The layout is flag 1, then the size, then each item. A null list writes only a 0. An
            // empty list writes 1 then 0, so it is read back as an empty list, not as null.
            if (actions != null) {
                writeInt(1)
                writeInt(actions.size)
                // Flags 0 is passed to each nested write instead of the caller's flags.
                actions.forEach { it.writeToParcel(dest, 0) }
            } else {
                writeInt(0)
            }
            if (cartId != null) {
                writeInt(1)
                writeInt(cartId)
            } else {
                writeInt(0)
            }
            if (checkoutId != null) {
                writeInt(1)
                writeInt(checkoutId)
            } else {
                writeInt(0)
            }
            // No presence flag is written here, because writeString can write a null String by
            // itself.
            writeString(createDate)
            writeString(currency)
            // A nested object writes flag 1 followed by its own fields. A 0 flag makes
            // createFromParcel skip Deadlines.CREATOR and pass null.
            if (deadlines != null) {
                writeInt(1)
                deadlines.writeToParcel(dest, 0)
            } else {
                writeInt(0)
            }
            if (deliveryAmount != null) {
                writeInt(1)
                writeInt(deliveryAmount)
            } else {
                writeInt(0)
            }
            writeString(deliveryAddress)
            writeString(deliveryOrderNumber)
            writeString(deliveryTime)
            writeString(deliveryType)
            if (discountAmount != null) {
                writeInt(1)
                writeInt(discountAmount)
            } else {
                writeInt(0)
            }
            if (discountPercent != null) {
                writeInt(1)
                writeInt(discountPercent)
            } else {
                writeInt(0)
            }
            if (feedback != null) {
                writeInt(1)
                feedback.writeToParcel(dest, 0)
            } else {
                writeInt(0)
            }
            // lines uses the same flag, size and items layout as actions and must be read back
            // with the same layout.
            if (lines != null) {
                writeInt(1)
                writeInt(lines.size)
                lines.forEach { it.writeToParcel(dest, 0) }
            } else {
                writeInt(0)
            }
            writeString(orderId)
            writeString(pinCode)
            writeString(queueNumber)
            if (resultAmount != null) {
                writeInt(1)
                writeInt(resultAmount)
            } else {
                writeInt(0)
            }
            if (sortOrder != null) {
                writeInt(1)
                writeInt(sortOrder)
            } else {
                writeInt(0)
            }
            writeString(status)
            if (storeInfo != null) {
                writeInt(1)
                storeInfo.writeToParcel(dest, 0)
            } else {
                writeInt(0)
            }
            // delivery is the last value written, which matches the last argument read in
            // createFromParcel.
            if (delivery != null) {
                writeInt(1)
                delivery.writeToParcel(dest, 0)
            } else {
                writeInt(0)
            }
        }
    }
}
