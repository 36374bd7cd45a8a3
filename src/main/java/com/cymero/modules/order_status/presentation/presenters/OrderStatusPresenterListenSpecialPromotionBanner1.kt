/*
 * Decides whether the special promotion banner appears on the order status screen by comparing the
 * order's active amount with the promotion's target sum. Both enabled and processingEnabled must
 * be true, otherwise the banner is Gone.
 */
package com.cymero.modules.order_status.presentation.presenters

import com.cymero.model.specialPromotions.OrderBannerStatus
import com.cymero.model.specialPromotions.SubjectModel
import com.cymero.modules.order_status.domain.interactors.OrderStatusOutput
import com.cymero.modules.special_promotion.presentation.mappers.SpecialPromotionUiMapper

internal class OrderStatusPresenterListenSpecialPromotionBanner1(val receiver: SpecialPromotionUiMapper) :
    Function2<OrderStatusOutput, SubjectModel, OrderBannerStatus> {
    override fun invoke(
        p1: OrderStatusOutput,
        p2: SubjectModel
    ): OrderBannerStatus {
        val promotion = p2.specialPromotionModel
        val enabled = promotion.enabled
        val processingEnabled = promotion.processingEnabled
        // A missing order or amount counts as "0"; the text is parsed with toInt, so the amount's
        // string form must be a whole number.
        val orderData = p1.orderData?.activeAmount?.toString() ?: "0"
        val orderSum = orderData.toInt()
        val targetOrderSum = promotion.orderSum

        // Below the target the order image shows; at or above it the completed image shows.
        return when {
            // Example: with target 500, an amount of 499 shows the order image, while 500 or more
            // shows the completed image; both use the promotion url.
            enabled && processingEnabled && orderSum < targetOrderSum ->
                OrderBannerStatus.Visible(promotion.orderImageUrl, promotion.url)

            enabled && processingEnabled && orderSum >= targetOrderSum ->
                OrderBannerStatus.Visible(promotion.orderCompleteImageUrl, promotion.url)

            else -> OrderBannerStatus.Gone
        }
    }
}
