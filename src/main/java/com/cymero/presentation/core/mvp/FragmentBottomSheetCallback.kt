/*
 * Passes bottom sheet state changes on to the MvpBottomSheetDialogFragment that owns it. When the
 * sheet reaches the hidden state, it calls the fragment's onSheetHidden hook. Slide offsets are
 * ignored.
 */
package com.cymero.presentation.core.mvp

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class FragmentBottomSheetCallback(private val fragment: MvpBottomSheetDialogFragment) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_HIDDEN -> {
                fragment.onSheetHidden()
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                if (fragment.isLongDistance) {

                }
            }
        }
    }
}
