/*
 * Aggregate that Room loads for one checkout: the checkouts row plus every action, payment option
 * and cart item that shares its checkout_id. Room fills each relation with a query of its own.
 * Cart items are read from cart_item and then given their modifiers through
 * OrderCartItemWithModifiers.
 */
package com.cymero.data.room.order_status.root

import androidx.room.Embedded
import androidx.room.Relation
import com.cymero.data.room.order_status.actions.OrderActionEntity
import com.cymero.data.room.order_status.cart_item.OrderCartItemEntity
import com.cymero.data.room.order_status.payment.OrderPaymentOptionEntity

data class OrderStatusMainEntity(
    @Embedded val orderStatusEntity: OrderStatusEntity,
    @Relation(parentColumn = "checkout_id", entityColumn = "checkout_id") val orderActionEntityList: List<OrderActionEntity>,
    @Relation(parentColumn = "checkout_id", entityColumn = "checkout_id") val orderOrderPaymentOptionEntityList: List<OrderPaymentOptionEntity>,
    @Relation(entity = OrderCartItemEntity::class, parentColumn = "checkout_id", entityColumn = "checkout_id") val cartItems: List<OrderCartItemWithModifiers>
)
