package com.cymero.data.room.checkout

import androidx.room.Embedded
import androidx.room.Relation
import com.cymero.data.room.checkout.delivery_ladder.DeliveryLadderEntity
import com.cymero.data.room.checkout.menu.CartItemEntity
import com.cymero.data.room.checkout.recommended.RecommendedItemsEntity

/**
 * cartItems link to the checkout by cart_id; recommended items and ladder entries link directly
 * by checkout_id.
 */
data class CheckoutMainEntity(

    @Embedded
    var checkoutEntity: CheckoutEntity,

    @Relation(
        entity = CartItemEntity::class,
        parentColumn = "cart_id",
        entityColumn = "cart_id"
    )
    var cartItems: List<CartItemWithModifiers>,

    @Relation(
        parentColumn = "id",
        entityColumn = "checkout_id"
    )
    var recommendedItems: List<RecommendedItemsEntity>,

    @Relation(
        parentColumn = "id",
        entityColumn = "checkout_id"
    )
    var deliveryPriceLadder: List<DeliveryLadderEntity>
)
