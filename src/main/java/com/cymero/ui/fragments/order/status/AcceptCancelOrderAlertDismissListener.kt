/*
 * Click listener whose only job is to close the alert dialog it was given, whatever view was
 * tapped.
 */
package com.cymero.ui.fragments.order.status

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class AcceptCancelOrderAlertDismissListener(
    private val alertDialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        alertDialog.dismiss()
    }
}
