/*
 * Pushes each DeliveryModel to the view's delivery ladder together with the text
 * ladderPriceFormatter builds for it, then logs the success at warning level.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.cymero.logging.logWarning
import com.cymero.model.cart.delivery.DeliveryModel

internal class ListenDeliveryLadderDataHandler(
        private val presenter: PromotionsPresenter,
): Function1<DeliveryModel, Unit> {
    override operator fun invoke(delivery: DeliveryModel) {
        with(presenter) {
            viewState.updateDeliveryLadderView(
                    deliveryModel = delivery,
                    ladderText = ladderPriceFormatter.formatLadderPrice(delivery)
            )
            logWarning("PromotionsPresenter", "Success to listenDeliveryModel")
        }
    }
}
