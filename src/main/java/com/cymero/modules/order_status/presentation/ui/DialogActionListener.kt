package com.cymero.modules.order_status.presentation.ui

import android.view.View
import androidx.appcompat.app.AlertDialog

// Shared by the dialog's buttons; actionType picks what the click does after closing the dialog.
class DialogActionListener(
    val dialog: AlertDialog,
    val fragment: OrderStatusFragmentMvp,
    val actionType: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            // The dialog is dismissed before the presenter is called. Type 0 confirms, and any
            // other value declines.
            0 -> {
                dialog.dismiss()
                fragment.presenter.cancelOrder()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
