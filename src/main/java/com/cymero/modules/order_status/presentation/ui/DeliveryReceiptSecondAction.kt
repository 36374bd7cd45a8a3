/*
 * Second delivery receipt action that also forwards the tap to the presenter's receipt-link
 * handler.
 */
package com.cymero.modules.order_status.presentation.ui

internal class DeliveryReceiptSecondAction(
        private val mvp: OrderStatusFragmentMvp
) : () -> Unit {

    override fun invoke() {
        mvp.presenter.onReceiptLinkTapped()
    }

}
