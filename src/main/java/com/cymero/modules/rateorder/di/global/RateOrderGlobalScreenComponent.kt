/*
 * Dagger subcomponent under PresenterScope in the global package, with one entry point that hands
 * out a RateOrderGlobalPresenter.
 */
package com.cymero.modules.rateorder.di.global

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.rateorder.presentation.presenters.global.RateOrderGlobalPresenter
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface RateOrderGlobalScreenComponent {
    val rateOrderGlobalPresenter: RateOrderGlobalPresenter
}
