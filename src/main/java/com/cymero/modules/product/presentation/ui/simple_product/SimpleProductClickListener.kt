package com.cymero.modules.product.presentation.ui.simple_product

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cymero.navigation.Screens

// index 0 hides the bottom sheet, 1 expands the composition, 2 opens the promo products,
// any other index adds or updates the product
class SimpleProductClickListener(private val fragment: SimpleProductFragmentMvp, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                // Does nothing once the view is destroyed.
                fragment.binding?.let { binding ->
                    BottomSheetBehavior.from(binding.nsvBottomSheet).state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
            1 -> fragment.onExpandProductComposition()
            2 -> fragment.presenter.router.navigateTo(Screens.oneRubleProductsScreen())
            else -> {
                fragment.hideKeyboard(v!!)
                fragment.presenter.addOrUpdateProduct()
            }
        }
    }
}
