package com.cymero.data.room.checkout

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.cymero.data.room.checkout.delivery_ladder.DeliveryLadderEntity
import com.cymero.data.room.checkout.menu.CartItemEntity
import com.cymero.data.room.checkout.recommended.RecommendedItemsEntity

/**
 * cartItems are resolved through the CheckoutCartItemEntity junction (checkoutId to cartItemId),
 * so a cart item appears only if a junction row links it; recommended items and ladder entries
 * link directly by checkout_id.
 */
data class CheckoutMainEntity(

    @Embedded
    var checkoutEntity: CheckoutEntity,

    @Relation(
        entity = CartItemEntity::class,
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = CheckoutCartItemEntity::class,
            parentColumn = "checkoutId",
            entityColumn = "cartItemId"
        )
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
