/*
 * A click listener that dismisses the given alert dialog, whichever view was clicked, even a null
 * one.
 */
package com.cymero.ui.fragments.checkout

import android.view.View

import androidx.appcompat.app.AlertDialog

internal class CheckoutFragmentShowCheckoutErrorAlert1(
	private val alertDialog: AlertDialog
) : View.OnClickListener {
	override final fun onClick(it: View?) {
		alertDialog.dismiss()
	}
}
