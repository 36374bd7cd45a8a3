/*
 * Zero-argument callback for delivery orders that asks the order status interactor to call
 * support.
 */
package com.cymero.modules.order_status.presentation.ui

internal class DeliveryCallSupportAction(
        private val mvp: OrderStatusFragmentMvp
) : () -> Unit {

    override fun invoke() {
        val interactor = mvp.presenter.orderStatusInteractor
        interactor.callSupport()
    }

}
