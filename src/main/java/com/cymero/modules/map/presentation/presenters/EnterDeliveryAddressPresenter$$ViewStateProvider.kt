/*
 * Supplies the Moxy view state used by the enter-delivery-address presenter: each getViewState
 * call builds a new EnterDeliveryAddressView$$State.
 */
package com.cymero.modules.map.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.map.presentation.views.`EnterDeliveryAddressView$$State`

/** Build in StateProvider for injecting View state into presenter . */
open class `EnterDeliveryAddressPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Final, so subclasses cannot replace the state type.
     */
    final override fun getViewState(): MvpViewState<out MvpView> {
        return `EnterDeliveryAddressView$$State`()
    }
}
