/*
 * Click listener that only closes the support alert dialog it was given.
 */
package com.cymero.ui.fragments.order.status

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class SupportAlertDismissListener(
    private val alertDialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        alertDialog.dismiss()
    }
}
