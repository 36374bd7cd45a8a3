package com.cymero.modules.cart.presentation.ui.fragments

import android.view.View
import com.cymero.extensions.hideSoftKeyboard

/**
 * When invoked with the promo view, hides the soft keyboard from that view first and then notifies
 * the presenter that focus was lost.
 */
internal class PromoCodeFocusLostAction(private val fragment: CartFragmentMvp) : (View) -> Unit {
    override fun invoke(v: View) {
        v.hideSoftKeyboard()
        fragment.presenter.onPromoCodeFocusLost()
    }
}
