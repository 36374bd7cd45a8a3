/*
 * Describes one order row for Room, with flat scalar fields next to nullable nested order-history
 * objects: actions, deadlines, feedback, payment, lines, store info and delivery. The class-level
 * TypeConverters annotation tells Room to use OrderEntityConverter for those nested types in this
 * entity, and that converter rebuilds each one from a JSON string with Gson. Amounts and bonus
 * points are Int, while dates and times are kept as strings.
 */
package com.cymero.data.room.order

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import com.cymero.network.dto.order_history.response.Actions
import com.cymero.network.dto.order_history.response.Deadlines
import com.cymero.network.dto.order_history.response.Delivery
import com.cymero.network.dto.order_history.response.Feedback
import com.cymero.network.dto.order_history.response.Item
import com.cymero.network.dto.order_history.response.StoreInfo
import com.cymero.network.dto.order_status.PaymentData

/**
 * With no tableName given, the table is named OrderEntity, which is the name every query in
 * OrdersDao uses.
 */
@Entity
@TypeConverters(OrderEntityConverter::class)
data class OrderEntity(
        @ColumnInfo val actions: List<Actions>?,
        @ColumnInfo val checkoutId: Long,
        @ColumnInfo val createDate: String,
        @ColumnInfo val orderId: String,
        @ColumnInfo val currency: String,
        @ColumnInfo val deadlines: Deadlines?,
        @ColumnInfo val deliveryAddress: String,
        @ColumnInfo val deliveryTime: String,
        @ColumnInfo val deliveryOrderNumber: String,
        @ColumnInfo val deliveryType: String,
        @ColumnInfo val serviceType: String,
        @ColumnInfo val deliveryAmount: Int,
        @ColumnInfo val feedback: Feedback?,
        @ColumnInfo val payment: PaymentData?,
        @ColumnInfo val lines: List<Item>?,
        @ColumnInfo val discountAmount: Int,
        @ColumnInfo val queueNumber: String,
        @ColumnInfo val resultAmount: Int,
        @ColumnInfo val status: String,
        @ColumnInfo val storeInfo: StoreInfo?,
        @ColumnInfo val delivery: Delivery?,
        @ColumnInfo val uniqueId: String,
        @ColumnInfo val spentBonusPoints: Int,
        @ColumnInfo val earnedBonusPoints: Int,
        @ColumnInfo val returnedTotalAmount: Int
) {
    companion object
}
