/*
 * Assembles a full cart from its CartEntity row plus its items with their modifiers, recommended
 * items and delivery price ladder, each matched on cart_id.
 */
package com.cymero.data.room.cart

import androidx.room.Embedded
import androidx.room.Relation
import com.cymero.data.room.cart.delivery_ladder.DeliveryLadderEntity
import com.cymero.data.room.cart.menu.CartItemEntity
import com.cymero.data.room.cart.recommended.RecommendedItemsEntity

data class CartMainEntity(
    @Embedded
    val cartEntity: CartEntity,
    @Relation(
        entity = CartItemEntity::class,
        parentColumn = "cart_id",
        entityColumn = CartItemEntity.COLUMN_CART_ITEM_PARENT_ID
    )
    val cartItems: List<CartItemWithModifiers>,
    @Relation(
        parentColumn = "cart_id",
        entityColumn = RecommendedItemsEntity.COLUMN_RECOMMENDED_PARENT_ID
    )
    val recommendedItems: List<RecommendedItemsEntity>,
    @Relation(
        parentColumn = "cart_id",
        entityColumn = DeliveryLadderEntity.COLUMN_DELIVERY_LADDER_PARENT_ID
    )
    val deliveryPriceLadder: List<DeliveryLadderEntity>
)
