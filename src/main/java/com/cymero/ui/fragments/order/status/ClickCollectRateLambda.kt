/*
 * Rating callback for the click-and-collect status view: each chosen rating goes to the fragment's
 * presenter together with the order id and survey id held in its RateOrderData.
 */
package com.cymero.ui.fragments.order.status

import com.cymero.databinding.OrderStatusStateClickCollectBinding
import kotlin.jvm.internal.Lambda

internal class ClickCollectRateLambda(
    private val rateOrderData: RateOrderData,
    private val binding: OrderStatusStateClickCollectBinding,
    private val fragment: OrderStatusFragment,
    private val uiModel: ClickCollectUIModel
) : Lambda<Unit>(1), (Int) -> Unit {
    /**
     * The rating is passed through unchanged; no range check is made here.
     */
    override fun invoke(rating: Int) {
        fragment.presenter.onRateSelected(rateOrderData.orderId, rateOrderData.surveyId, rating)
    }
}
