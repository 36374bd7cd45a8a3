/*
 * Call button for the reschedule support alert. It closes the dialog first and then asks the
 * fragment's presenter to handle the support call.
 */
package com.cymero.ui.fragments.order.status

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class RescheduleSupportAlertClickListener(
    private val alertDialog: AlertDialog,
    private val fragment: OrderStatusFragment,
    private val phoneNumber: String
) : View.OnClickListener {

    override fun onClick(view: View?) {
        alertDialog.dismiss()
        fragment.presenter.onSupportAlertCallClicked()
    }
}
