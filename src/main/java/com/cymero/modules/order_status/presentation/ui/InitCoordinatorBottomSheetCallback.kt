/*
 * Bottom sheet callback that, while the sheet slides, replaces the backgrounds of the sheet and
 * its container with drawables computed from the slide offset. When the sheet becomes hidden, it
 * leaves the screen through the presenter's router.
 */
package com.cymero.modules.order_status.presentation.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cymero.modules.product.presentation.ui.utils.BottomSheetSlider

internal class InitCoordinatorBottomSheetCallback(
        private val mvp: OrderStatusFragmentMvp,
        private val slider: BottomSheetSlider
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(view: View, slideOffset: Float) {
        // mainBinding is nullable, so the safe calls skip the background updates when no binding
        // is present.
        mvp.mainBinding?.nsvBottomSheetOrderStatus?.background = slider.applyExpandedCorners(slideOffset)
        mvp.mainBinding?.clSheetContainerOrderStatus?.background = slider.drawableForSlide(slideOffset)
    }

    override fun onStateChanged(bottomSheet: View, state: Int) {
        if (state == BottomSheetBehavior.STATE_HIDDEN) {
            mvp.presenter.router.exit()
        }
    }
}
