/*
 * Every click type, 0 or any other value, dismisses the promo code dialog with
 * dismissAllowingStateLoss.
 */
package com.cymero.modules.promotions.presentation.ui

import android.view.View

class PromoCodeCloseListener(
    val mvp: PromoCodeDetailsFragmentMvp,
    val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 -> mvp.dismissAllowingStateLoss()

            else -> mvp.dismissAllowingStateLoss()
        }
    }
}
