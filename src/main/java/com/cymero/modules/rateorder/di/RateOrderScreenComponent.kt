/*
 * Dagger subcomponent under PresenterScope whose single entry point supplies a RateOrderPresenter
 * to its caller.
 */
package com.cymero.modules.rateorder.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.rateorder.presentation.presenters.RateOrderPresenter
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface RateOrderScreenComponent {

    val rateOrderPresenter: RateOrderPresenter
}
