/*
 * Click listener that only closes the reschedule support alert dialog it was given.
 */
package com.cymero.ui.fragments.order.status

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class RescheduleSupportAlertDismissListener(
    private val alertDialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        alertDialog.dismiss()
    }
}
