/*
 * Click listener for the change-order-details modal, chosen by an integer type. A type of 0 only
 * closes the modal, 1 requests a reschedule, and any other value cancels the order; both requests
 * go through the modal's optional callback before it is dismissed.
 */
package com.cymero.modules.order_status.presentation.ui

import android.view.View

class ModalButtonClickListener(
        private val modal: ChangeOrderDetailsModal,
        private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> modal.dismiss()
            1 -> {
                val callback = modal.callback
                // A null callback is skipped, but the modal is still dismissed.
                if (callback != null) {
                    callback.onRescheduleClick()
                }
                modal.dismiss()
            }
            else -> {
                val callback = modal.callback
                if (callback != null) {
                    callback.onCancelOrderClick()
                }
                modal.dismiss()
            }
        }
    }

}
