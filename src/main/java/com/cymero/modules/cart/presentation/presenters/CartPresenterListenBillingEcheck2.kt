/*
 * Consumer of the combined email pair that only hides the blocking loader on the presenter's view
 * state; it ignores the pair's contents.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.model.CustomStates
import kotlin.jvm.internal.Lambda

internal class CartPresenterListenBillingEcheck2(
    val presenter: CartPresenter
) : Lambda<Unit>(1), (Pair<CustomStates<*>, Boolean>) -> Unit {

    override fun invoke(pair: Pair<CustomStates<*>, Boolean>) {
        presenter.viewState.hideBlockingLoader()
    }
}
