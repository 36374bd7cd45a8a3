package com.cymero.modules.promotions.presentation.ui

import android.view.View

/**
 * All click types, whether 0, 1 or any other value, close the sheet (a dialog outside the router's stack).
 */
class PromotionDetailsClickListener(
    val mvp: PromotionDetailsFragmentMvp,
    val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 -> mvp.closeScreen()

            1 -> mvp.closeScreen()

            else -> mvp.closeScreen()

        }
    }
}
