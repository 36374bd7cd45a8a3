/*
 * A bottom-sheet creator that builds the promo code details sheet only when the navigator asks for
 * it, passing the name and both flags to the fragment's Factory.
 */
package com.cymero.navigation

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymero.modules.promotions.presentation.ui.PromoCodeDetailsFragmentMvp
import com.cymero.navigation.screen.bottomDialog.Creator

class PromoCodeDetailsCreator(
    val promoCodeName: String,
    val isFirstFlag: Boolean,
    val isSecondFlag: Boolean
) : Creator<BottomSheetDialogFragment> {

    override fun create(): BottomSheetDialogFragment {
        // The flags go in by position; promoCodeDetailsScreen fills them with isFromCart and
        // typeView.
        return PromoCodeDetailsFragmentMvp.Factory(promoCodeName, isFirstFlag, isSecondFlag)
            .createFragment()
    }

}
