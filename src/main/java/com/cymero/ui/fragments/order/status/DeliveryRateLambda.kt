/*
 * Delivery counterpart of the click-and-collect rating callback: every rating it receives is sent
 * to the fragment's presenter with this order's order id and survey id.
 */
package com.cymero.ui.fragments.order.status

import com.cymero.databinding.OrderStatusStateDeliveryBinding
import kotlin.jvm.internal.Lambda

internal class DeliveryRateLambda(
    private val rateOrderData: RateOrderData,
    private val binding: OrderStatusStateDeliveryBinding,
    private val fragment: OrderStatusFragment,
    private val uiModel: DeliveryUIModel
) : Lambda<Unit>(1), (Int) -> Unit {

    /**
     * Lambda<Unit>(1) declares an arity of one, matching this single Int parameter.
     */
    override fun invoke(rating: Int) {
        fragment.presenter.onRateSelected(rateOrderData.orderId, rateOrderData.surveyId, rating)
    }
}
