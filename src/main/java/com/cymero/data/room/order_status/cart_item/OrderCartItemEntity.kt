package com.cymero.data.room.order_status.cart_item

import androidx.room.Entity

/**
 * The item id is paired with the checkout id, so the same item id can appear under different
 * checkouts.
 */
@Entity(
    tableName = "cart_item",
    primaryKeys = ["id", "checkout_id"]
)
class OrderCartItemEntity() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is OrderCartItemEntity
    }

    // Instances carry no hashable state.
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String =
        "OrderCartItemEntity(id=null, productId=0, type=null, isCoupon=false, title=null, price=0, priceTotal=0, priceCurrency=null, originalPriceTotal=0, discountAmount=0, quantity=0, imageSrc=null, checkoutId=null, bonusPoints=false)"

    companion object
}
