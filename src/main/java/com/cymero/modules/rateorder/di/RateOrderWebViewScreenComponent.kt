/*
 * Dagger subcomponent under PresenterScope whose single entry point supplies a
 * RateOrderWebViewPresenter built from the graph's bindings.
 */
package com.cymero.modules.rateorder.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.rateorder.presentation.presenters.RateOrderWebViewPresenter
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface RateOrderWebViewScreenComponent {

    val rateOrderWebViewPresenter: RateOrderWebViewPresenter
}
