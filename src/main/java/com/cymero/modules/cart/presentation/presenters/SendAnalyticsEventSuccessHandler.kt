/*
 * Builds the cart analytics event from the loaded cart and sends it. The null-cart variant is sent
 * by SendAnalyticsEventErrorHandler.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.model.cart.CartModel

class SendAnalyticsEventSuccessHandler(val presenter: CartPresenter) : (CartModel) -> Unit {
    override fun invoke(cartModel: CartModel) {
        presenter.analyticsInteractor.sendEvent(presenter.buildCartAnalyticsEvent(cartModel))
    }
}
