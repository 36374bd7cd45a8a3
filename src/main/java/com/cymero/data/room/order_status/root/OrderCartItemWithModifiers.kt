/*
 * Pairs a cart item with its modifiers; Room loads the modifier rows whose cart_item_id equals the
 * item's id, without matching on checkout_id.
 */
package com.cymero.data.room.order_status.root

import androidx.room.Embedded
import androidx.room.Relation
import com.cymero.data.room.order_status.cart_item.OrderCartItemEntity
import com.cymero.data.room.order_status.cart_item.OrderModifierEntity

data class OrderCartItemWithModifiers(
    @Embedded val orderCartItemEntity: OrderCartItemEntity,
    @Relation(parentColumn = "id", entityColumn = "cart_item_id") val orderModifierEntityList: List<OrderModifierEntity>
)
