/*
 * When the cart is reported as changed, shows a price-changed toast, hides the keyboard and
 * replaces the map with the cart screen.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.navigation.Screens
import ru.cymero.kfc_delivery.R

private class MapPresenterListenProps9(private val presenter: MapPresenter) : Function1<Boolean, Unit> {
    override fun invoke(isCartChanged: Boolean) {
        // A false value does nothing.
        if (isCartChanged) {
            presenter.viewState.showErrorToast(R.string.cart_error_price_changed, false)
            presenter.viewState.hideKeyboard()

            // exit() runs before navigateTo(), so the cart screen opens after it.
            with(presenter.router) {
                exit()
                navigateTo(Screens.cartScreen())
            }
        }
    }
}
