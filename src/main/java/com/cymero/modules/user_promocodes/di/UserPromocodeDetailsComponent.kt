/*
 * Dagger subcomponent in presenter scope for the promo code details screen: it injects the details
 * fragment and also exposes its presenter, so both are resolved from the same subcomponent
 * instance.
 */
package com.cymero.modules.user_promocodes.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.user_promocodes.presentation.presenters.details.UserPromocodeDetailsPresenter
import com.cymero.modules.user_promocodes.presentation.ui.details.UserPromocodeDetailsFragment
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface UserPromocodeDetailsComponent {

    /** Injects Fragment */
    fun inject(userPromocodeDetailsFragment: UserPromocodeDetailsFragment)

    /** Returns UserPromocodeDetailsPresenter */
    fun getUserPromocodeDetailsPresenter(): UserPromocodeDetailsPresenter
}
