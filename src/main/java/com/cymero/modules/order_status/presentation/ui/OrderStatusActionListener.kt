/*
 * Maps each actionType code to one presenter or fragment action. Codes 1 and 2 both ask the
 * interactor to repeat the order, and 3 dismisses the fragment's cancel alert. Code 0, and any
 * code not listed, closes the rating.
 */
package com.cymero.modules.order_status.presentation.ui

import android.view.View
import com.cymero.modules.order_status.domain.interactors.OrderAction

// Shared by several buttons of the fragment; actionType picks what the click does.
class OrderStatusActionListener(
    val fragment: OrderStatusFragmentMvp,
    val actionType: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                // The view's rating is reset through the presenter's view state before
                // CloseRateOrder goes to the store. The else branch repeats the same two steps.
                val presenter = fragment.presenter
                presenter.viewState.resetRate()
                presenter.orderStatusStore.dispatch(OrderAction.CloseRateOrder)
            }
            1 -> {
                fragment.presenter.orderStatusInteractor.repeatOrder()
            }
            2 -> {
                fragment.presenter.orderStatusInteractor.repeatOrder()
            }
            3 -> {
                fragment.cancelAlert.dismiss()
            }
            else -> {
                val presenter = fragment.presenter
                presenter.viewState.resetRate()
                presenter.orderStatusStore.dispatch(OrderAction.CloseRateOrder)
            }
        }
    }
}
