/*
 * Holds a cart's delivery details as one immutable value: an optional delivery type, the address,
 * a styled description, distance display settings, the currency and the total amount.
 */
package com.cymero.modules.cart.data.repositories.models

import android.text.SpannableStringBuilder
import com.cymero.model.Currency
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.ui.view.selector.DistanceStates
import com.cymero.ui.view.selector.DistanceValue

/**
 * Only the address, description, currency, total amount and delivery type must be given, and the
 * delivery type may be null; both display flags default to true.
 */
data class CartDeliveryData(
    val deliveryTypeEnum: DeliveryTypeEnum?,
    val address: String,
    val description: SpannableStringBuilder,
    val distance: String = "",
    val isNeedShowAdditionalData: Boolean = true,
    val distanceValue: DistanceValue = DistanceValue.KILOMETERS,
    val isNeedShowDialog: Boolean = true,
    val distanceStates: DistanceStates = DistanceStates.NEARBY,
    val currency: Currency,
    val totalAmount: Int
)
