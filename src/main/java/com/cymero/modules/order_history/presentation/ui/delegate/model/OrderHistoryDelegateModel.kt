/*
 * Bundles one order-history entry as an immutable data class. Its money values are Ints beside a
 * single Currency, lines and bonus-point counts may be null, and Deadlines and Feedback are nested
 * objects.
 */
package com.cymero.modules.order_history.presentation.ui.delegate.model

import com.cymero.model.Currency
import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.order_history.DeliveryType
import com.cymero.model.order_history.Status
import org.joda.time.DateTime

data class OrderHistoryDelegateModel(
    private val modelId: String,
    val restaurantTitle: String,
    val deliveryType: DeliveryType,
    val deliveryAddress: String,
    val createdDate: DateTime?,
    val status: Status,
    val queueNumber: String,
    val lines: List<Line>?,
    val actions: List<Actions>,
    val deliveryOrderNumber: String,
    val deliveryAmount: Int,
    val resultAmount: Int,
    val currency: Currency,
    val checkoutId: Long,
    val deadlines: Deadlines,
    val repeatOrderLoading: Boolean,
    val feedback: Feedback,
    val streetAddress: String,
    val timeZoneOffsetSeconds: Int,
    val earnedBonusPoints: Int?,
    val spentBonusPoints: Int?,
    val returnedTotalAmount: Int
): BaseDelegateModel {
    /**
     * Returns the private constructor value unchanged. Because modelId is a primary-constructor
     * property, it also counts in the generated equals and hashCode.
     */
    override fun getModelId(): String {
        return modelId
    }
}
