/*
 * Routes both of the combo screen's buttons through one listener type, with the behaviour picked
 * by the index given at construction. Hiding the sheet does not close the screen directly: the
 * fragment's sheet callback calls the router's exit on the hidden state.
 */
package com.cymero.modules.product.presentation.ui.combo_product

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

// index 0 hides the bottom sheet, any other index submits the combo
class ComboProductClickListener(private val fragment: ComboProductFragmentMvp, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                fragment.binding?.let { binding ->
                    binding.bottomLayout.let {
                        BottomSheetBehavior.from(it)
                    }.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
            else -> {
                // The view must not be null here, because it is used to dismiss the keyboard
                // before the presenter submits the combo.
                fragment.hideKeyboard(v!!)
                fragment.presenter.addOrUpdateCombo()
            }
        }
    }
}
