package com.cymero.navigation

import androidx.fragment.app.Fragment
import com.cymero.modules.promotions.presentation.ui.PromoCodeDetailsFragmentMvp
import com.cymero.navigation.screen.bottomDialog.Creator

class PromoCodeDetailsCreator(
    val promoCodeName: String,
    val isFirstFlag: Boolean,
    val isSecondFlag: Boolean
) : Creator {

    /**
     * Arguments are passed by position: Screens passes isFromCart as isFirstFlag and typeView as
     * isSecondFlag.
     */
    override fun create(): Fragment {
        return PromoCodeDetailsFragmentMvp.Factory(promoCodeName, isFirstFlag, isSecondFlag)
            .createFragment()
    }

}
