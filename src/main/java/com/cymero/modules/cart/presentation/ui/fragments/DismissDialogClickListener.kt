/*
 * Click listener that dismisses the given AlertDialog on every click, since each value of kind,
 * unknown ones included, reaches the same dismiss call.
 */
package com.cymero.modules.cart.presentation.ui.fragments

import android.view.View
import androidx.appcompat.app.AlertDialog

class DismissDialogClickListener(
    private val dialog: AlertDialog,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> dialog.dismiss()
            1 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
