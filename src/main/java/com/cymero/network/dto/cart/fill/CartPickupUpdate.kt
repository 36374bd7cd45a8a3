/*
 * Describes a pickup order at a store: the store id, a type string, an optional comment and an
 * optional time. The type can be read through getType, and the companion can copy an instance with
 * the type switched to "Inhouse". The other fields are private; only equals, hashCode, toString
 * and Gson serialization (as the "pickup" field of CartFillRequestDto) read them.
 */
package com.cymero.network.dto.cart.fill

import com.google.gson.annotations.SerializedName

class CartPickupUpdate(
    @SerializedName("storeId")
    private val storeId: String,
    @SerializedName("type")
    private val type: String,
    @SerializedName("customerComment")
    private val customerComment: String?,
    @SerializedName("deliveryTime")
    private val deliveryTime: String?
) {

    fun getType(): String {
        return type
    }


    companion object {
        @JvmStatic
        fun withInhouseType(update: CartPickupUpdate): CartPickupUpdate {
            return CartPickupUpdate(
                storeId = update.storeId,
                type = "Inhouse",
                customerComment = update.customerComment,
                deliveryTime = update.deliveryTime
            )
        }
    }



    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartPickupUpdate) return false

        if (storeId != other.storeId) return false
        if (type != other.type) return false
        if (customerComment != other.customerComment) return false
        if (deliveryTime != other.deliveryTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = storeId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + customerComment.hashCode()
        result = 31 * result + deliveryTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "CartPickupUpdate(storeId=$storeId, type=$type, customerComment=$customerComment, deliveryTime=$deliveryTime)"
    }
}
