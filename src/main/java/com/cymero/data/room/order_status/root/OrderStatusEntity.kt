/*
 * Room row for the checkouts table, one per checkout_id, holding order state, store, delivery and
 * price details as flat columns. It is the parent row against which OrderStatusMainEntity loads
 * actions, payment options and cart items.
 */
package com.cymero.data.room.order_status.root

import androidx.room.Entity
import com.cymero.data.room.order_status.payment.OrderPaymentEntity
import androidx.room.Embedded
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

/**
 * Every column is non-null, since no property type is nullable. Times, prices and totals are kept
 * as strings while cart_id and active_amount are integers, so callers parse the string values
 * themselves. The storePhone property lives in the call_center_phone column, which raw queries
 * must use. The embedded payment fields add provider_id, provider_name, method_id, method_type and
 * method_name columns, so those names must not clash with any other column here.
 */
@Entity(tableName = "checkouts")
data class OrderStatusEntity(
    @PrimaryKey @ColumnInfo(name = "checkout_id") val checkoutId: String,
    @ColumnInfo(name = "cart_id") val cartId: Int,
    @ColumnInfo(name = "queue_number") val queueNumber: String,
    @ColumnInfo(name = "order_status") val orderStatus: String,
    @ColumnInfo(name = "order_id") val orderId: String,
    @ColumnInfo(name = "order_type") val orderType: String,
    @ColumnInfo(name = "active_amount") val activeAmount: Int,
    @ColumnInfo(name = "service_type") val serviceType: String,
    @ColumnInfo(name = "click_collect_time") val clickCollectTime: String,
    @ColumnInfo(name = "delivery_time") val deliveryTime: String,
    @ColumnInfo(name = "time_zone") val timeZone: String,
    @ColumnInfo(name = "store_id") val storeId: String,
    @ColumnInfo(name = "store_name") val storeName: String,
    @ColumnInfo(name = "store_address") val storeAddress: String,
    @ColumnInfo(name = "customer_comment") val customerComment: String,
    @ColumnInfo(name = "delivery_address") val deliveryAddress: String,
    @ColumnInfo(name = "delivery_porch") val deliveryPorch: String,
    @ColumnInfo(name = "delivery_floor") val deliveryFloor: String,
    @ColumnInfo(name = "delivery_flat") val deliveryFlat: String,
    @ColumnInfo(name = "currency") val currency: String,
    @ColumnInfo(name = "delivery_price") val deliveryPrice: String,
    @ColumnInfo(name = "total_price") val totalPrice: String,
    @ColumnInfo(name = "created_at_date") val createdAtDate: String,
    @ColumnInfo(name = "call_center_phone") val storePhone: String,
    @ColumnInfo(name = "delivery_call_center_phone") val deliveryCallCenterPhone: String,
    @ColumnInfo(name = "fatal_error") val fatalError: String,
    @ColumnInfo(name = "pin_code") val pinCode: String,
    @ColumnInfo(name = "cells") val cells: String,
    @Embedded val orderPaymentEntity: OrderPaymentEntity
) {
    companion object
}
