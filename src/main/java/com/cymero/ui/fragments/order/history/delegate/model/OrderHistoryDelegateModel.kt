/*
 * Carries one order-history entry as a value for the delegate layer, with restaurant, delivery,
 * time, status, amounts and feedback as read-only properties and its identity given through the
 * overridden modelId.
 */
package com.cymero.ui.fragments.order.history.delegate.model

import com.cymero.domain.models.user.orderhistory.DeliveryType
import com.cymero.model.order_history.Status
import com.cymero.modules.order_history.presentation.ui.delegate.model.Line
import com.cymero.presentation.core.delegate.model.BaseDelegateModel
import org.joda.time.DateTime

/**
 * As a data class, equality and copy cover every constructor field; repeatOrderLoading is the only
 * field with a default (false), and lines is the only one that can be null.
 */
data class OrderHistoryDelegateModel(
    override val modelId: String,
    val restaurantTitle: String,
    val deliveryType: DeliveryType,
    val deliveryAddress: String,
    val createdDate: DateTime,
    val status: Status,
    val queueNumber: String,
    val pinCode: String,
    val lines: List<Line>?,
    val actions: List<Actions>,
    val deliveryAmount: Int,
    val deliveryOrderNumber: String,
    val resultAmount: Int,
    val currency: String,
    val checkoutId: Int,
    val deadlines: Deadlines,
    val repeatOrderLoading: Boolean = false,
    val feedback: Feedback,
    val streetAddress: String,
    val timeZoneOffsetSeconds: Int
) : BaseDelegateModel
