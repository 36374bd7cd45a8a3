/*
 * Handles a click in one of two ways chosen by mode: mode 0 hides the fragment's bottom sheet,
 * while any other mode builds a bottom sheet dialog screen and hands it to the presenter's router.
 */
package com.cymero.modules.loyalty_levels.presentation.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymero.domain.firebase.ScreenFactory
import com.cymero.navigation.screen.bottomDialog.BottomSheetDialogScreen

class LoyaltyLevelsClickListener(val mvp: LoyaltyLevelsFragmentMvp,val mode: Int) : View.OnClickListener{

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // If the binding or its nsvBottomSheet view is null, the click does nothing.
                mvp.binding?.nsvBottomSheet?.let {
                    val bottomSheet = BottomSheetBehavior.from(it)
                    bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
            else -> {
                // Opens the web view screen inside a bottom sheet dialog
                val screen = BottomSheetDialogScreen("WebViewFragment") { ScreenFactory().create() as BottomSheetDialogFragment }
                mvp.presenter.router.navigateTo(screen)
            }
        }
    }
}
