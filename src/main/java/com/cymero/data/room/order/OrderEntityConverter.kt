/*
 * Turns JSON text stored in OrderEntity columns back into order-history objects with Gson. Each
 * method handles one type, and list types are first parsed as arrays and then wrapped as lists.
 */
package com.cymero.data.room.order

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.cymero.network.dto.order_history.response.Actions
import com.cymero.network.dto.order_history.response.Deadlines
import com.cymero.network.dto.order_history.response.Delivery
import com.cymero.network.dto.order_history.response.Feedback
import com.cymero.network.dto.order_history.response.Item
import com.cymero.network.dto.order_history.response.StoreInfo
import com.cymero.network.dto.order_status.PaymentData

class OrderEntityConverter {
    /**
     * One Gson instance serves every converter method of a converter instance.
     */
    val gson = Gson()

    /**
     * A column holding JSON null makes fromJson return null, and the safe call passes that null
     * on; malformed JSON makes Gson throw instead.
     */
    @TypeConverter
    fun toItems(lines: String): List<Item>? = gson.fromJson(lines, Array<Item>::class.java)?.toList()
    @TypeConverter
    fun toPaymentData(paymentString: String): PaymentData? = gson.fromJson(paymentString, PaymentData::class.java)
    @TypeConverter
    fun toFeedback(feedback: String): Feedback? = gson.fromJson(feedback, Feedback::class.java)
    @TypeConverter
    fun toDeliveryType(delivery: String): Delivery? = gson.fromJson(delivery, Delivery::class.java)
    @TypeConverter
    fun toActions(actions: String): List<Actions>? = gson.fromJson(actions, Array<Actions>::class.java)?.toList()
    @TypeConverter
    fun toDeadlines(deadlines: String): Deadlines? = gson.fromJson(deadlines, Deadlines::class.java)
    @TypeConverter
    fun toStoreInfo(storeInfo: String): StoreInfo? = gson.fromJson(storeInfo, StoreInfo::class.java)
}
