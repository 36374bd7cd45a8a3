/*
 * Promo button click handler: action 0 resets the view to empty, and any other action passes the
 * typed code to applyClickListener.
 */
package com.cymero.ui.view.checkout

import android.view.View

class CartPromoClickListener(private val promoView: CartPromoCodeView, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        with(promoView) {
            when (action) {
                0 -> resetToEmpty()
                else -> applyClickListener?.invoke(binding.etPromo.text.toString())
            }
        }
    }
}
