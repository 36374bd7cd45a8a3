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

/**
 * Each converter reads one stored text column back into its object; a null result is allowed
 * because the matching entity fields are nullable.
 */
class OrderEntityConverter {
    val gson = Gson()

    @TypeConverter
    fun toItems(lines: String): List<Item>? = gson.d(Array<Item>::class.java, lines)?.toList()
    @TypeConverter
    fun toPaymentData(paymentString: String): PaymentData? = gson.d(PaymentData::class.java, paymentString)
    @TypeConverter
    fun toFeedback(feedback: String): Feedback? = gson.d(Feedback::class.java, feedback)
    @TypeConverter
    fun toDeliveryType(delivery: String): Delivery? = gson.d(Delivery::class.java, delivery)
    @TypeConverter
    fun toActions(actions: String): List<Actions>? = gson.d(Array<Actions>::class.java, actions)?.toList()
    @TypeConverter
    fun toDeadlines(deadlines: String): Deadlines? = gson.d(Deadlines::class.java, deadlines)
    @TypeConverter
    fun toStoreInfo(storeInfo: String): StoreInfo? = gson.d(StoreInfo::class.java, storeInfo)
}
