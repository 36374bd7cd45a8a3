/*
 * Subscription hook for the cart data stream that shows the loading indicator as soon as the
 * subscription starts.
 */
package com.cymero.modules.cart.presentation.presenters

import kotlin.jvm.internal.Lambda
import org.reactivestreams.Subscription

internal class CartPresenterListenCartData2(
    val presenter: CartPresenter
) : Lambda<Unit>(1), (Subscription) -> Unit {

    override fun invoke(subscription: Subscription) {
        presenter.viewState.showLoading()
    }
}
