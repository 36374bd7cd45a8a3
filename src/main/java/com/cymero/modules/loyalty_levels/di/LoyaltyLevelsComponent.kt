/*
 * Dagger subcomponent in presenter scope; callers obtain the LoyaltyLevelsPresenter through
 * getPresenter.
 */
package com.cymero.modules.loyalty_levels.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.loyalty_levels.presentation.presenters.LoyaltyLevelsPresenter
import dagger.Subcomponent

@Subcomponent
@PresenterScope
interface LoyaltyLevelsComponent {
    fun getPresenter(): LoyaltyLevelsPresenter
}
