/*
 * Click handler that opens the change-order-details modal for click-and-collect orders, passing
 * the delivery type as an argument. For any other order it asks the fragment to show its
 * cancel-order confirmation dialog instead.
 */
package com.cymero.modules.order_status.presentation.ui

import android.os.Bundle
import com.cymero.model.cart.delivery.DeliveryTypeEnum

internal class ClickCollectModalListener(
        private val isClickCollect: Boolean,
        private val mvp: OrderStatusFragmentMvp
) : () -> Unit {

    override fun invoke() {
        if (isClickCollect) {
            val dte = DeliveryTypeEnum.CLICK_COLLECT_TYPE
            // The tag lookup keeps repeated taps from stacking a second modal while one is already
            // attached.
            if (mvp.childFragmentManager.findFragmentByTag("ChangeOrderDetailsModal") == null) {
                val modal = ChangeOrderDetailsModal()
                val bundle = Bundle()
                bundle.putSerializable("ARG_DELIVERY_TYPE", dte)
                modal.arguments = bundle
                modal.show(mvp.childFragmentManager, "ChangeOrderDetailsModal")
            }
        } else {
            mvp.showAcceptCancelOrderDialog()
        }
    }

}
