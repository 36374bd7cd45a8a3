/*
 * Sends every click on the cart screen through one listener, where the integer given at
 * construction picks the reaction: a presenter call, a router navigation, a view-state change, an
 * analytics report or a fragment callback. Apart from the fragment and that code, the listener
 * keeps no state. It reads fragment.presenter at click time, so it always uses whichever presenter
 * is bound at the moment of the click.
 */
package com.cymero.modules.cart.presentation.ui.fragments

import android.view.View
import com.cymero.kfc_analytics_module.entity.event.cart.ChangeDeliveryMethod
import com.cymero.model.cart.TakeawayTypeEnum
import com.cymero.navigation.Screens

/**
 * Shared click listener of the cart screen; [action] selects which control was clicked.
 */
class CartActionClickListener(private val fragment: CartFragmentMvp, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Codes 9, 10 and 16 all open the delivery type list, and 11 and 12 both call the fragment
        // callback. Any code outside 0 to 18 falls back to the same time modal as code 1.
        when (action) {
            0 -> {
                fragment.presenter.onCheckoutClick()
            }
            1 -> {
                fragment.showSelectTimeModal(false)
            }
            2 -> {
                fragment.presenter.selectTakeawayType(TakeawayTypeEnum.DRIVE, true)
            }
            3 -> {
                fragment.presenter.selectTakeawayType(TakeawayTypeEnum.INHOUSE, true)
            }
            4-> {
                fragment.presenter.selectTakeawayType(TakeawayTypeEnum.TAKEAWAY, true)
            }
            5-> {
                // replaceScreen swaps out the current screen instead of pushing a new one, unlike
                // the navigateTo calls of codes 6, 8 and 14.
                fragment.presenter.router.replaceScreen(Screens.fragmentScreen())
            }
            6-> fragment.presenter.router.navigateTo(Screens.oneRubleAllPromotionsScreen())
            7-> fragment.presenter.viewState.hideClearCartAlert()
            8-> fragment.presenter.router.navigateTo(Screens.confirmationBottomSheet())
            9-> fragment.presenter.openDeliveryTypeList()
            10-> {
                fragment.analyticsService.reportEvents(ChangeDeliveryMethod)
                // The event is sent before navigating, so it is reported even if the navigation
                // leaves the screen.
                fragment.presenter.openDeliveryTypeList()
            }
            // When the fragment's callback is null, codes 11 and 12 do nothing.
            11 -> fragment.callback?.onCartAction()
            12-> fragment.callback?.onCartAction()
            13 -> fragment.presenter.onClearCartConfirmed()
            14 -> fragment.presenter.router.navigateTo(Screens.loyaltyLevelsScreen())
            15 -> fragment.presenter.onRecommendationClick()
            16 -> fragment.presenter.openDeliveryTypeList()
            17 -> fragment.presenter.viewState.showClearItemsDialog()
            // Resets the email block: both email toggles are shown off and the email button text
            // is cleared. This goes through the view state only and does not change
            // presenter.email here.
            18 -> fragment.presenter.run {
                viewState.updateEmailState(false)
                viewState.updateReceiptToEmailState(false)

                viewState.setEmailBtnText("")
            }
            else -> fragment.showSelectTimeModal(false)
        }
    }
}
