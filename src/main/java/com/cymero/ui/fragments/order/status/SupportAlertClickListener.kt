/*
 * Call button for the support alert. It closes the dialog and then tells the fragment's presenter
 * that the support call was chosen.
 */
package com.cymero.ui.fragments.order.status

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class SupportAlertClickListener(
    private val alertDialog: AlertDialog,
    private val fragment: OrderStatusFragment,
    private val additionNumber: String
) : View.OnClickListener {

    override fun onClick(view: View?) {
        alertDialog.dismiss()
        fragment.presenter.onSupportAlertCallClicked()
    }
}
