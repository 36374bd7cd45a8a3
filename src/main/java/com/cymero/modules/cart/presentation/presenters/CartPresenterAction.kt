/*
 * An RxJava Action whose run reacts by the case index given at construction: 7 shows the
 * loyalty-points toast once, 5 and 3 finish the cart action, and any other index hides the
 * blocking loader.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.logWarning
import io.reactivex.functions.Action
import ru.cymero.kfc_delivery.R

class CartPresenterAction(private val caseIndex: Int, private val presenter: CartPresenter) : Action {
    override fun run() {
        when (caseIndex) {
            7 -> {
                logWarning("CartPresenter", "Success switchLoyaltyProduct")
                // The points hint is shown only once
                if (!presenter.loyaltyHintPreferences.isOnlyOneProductHintShown()) {
                    // The hint is marked before the toast is shown, so later runs with index 7
                    // skip it.
                    presenter.loyaltyHintPreferences.markOnlyOneProductHintShown()
                    presenter.viewState.showInfoToast(R.string.loyalty_only_one_product_for_points, null)
                }
            }
            5, 3 -> presenter.onCartActionCompleted()
            else -> presenter.viewState.hideBlockingLoader()
        }
    }
}
