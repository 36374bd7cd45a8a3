package com.cymero.modules.promotions.presentation.ui

import android.view.View

/**
 * All click types, whether 0, 1 or any other value, exit through the presenter's router.
 */
class PromotionDetailsClickListener(
    val mvp: PromotionDetailsFragmentMvp,
    val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 -> mvp.presenter.router.exit()

            1 -> mvp.presenter.router.exit()

            else -> mvp.presenter.router.exit()

        }
    }
}
