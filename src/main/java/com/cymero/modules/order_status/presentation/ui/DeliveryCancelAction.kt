/*
 * Delivery cancel action that asks the fragment to show its cancel-order confirmation dialog.
 */
package com.cymero.modules.order_status.presentation.ui

internal class DeliveryCancelAction(
        private val mvp: OrderStatusFragmentMvp
) : () -> Unit {

    override fun invoke() {
        mvp.showAcceptCancelOrderDialog()
    }

}
