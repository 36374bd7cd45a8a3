/*
 * Dagger subcomponent annotated with PresenterScope whose one accessor provides the presenter for
 * the bonus history details screen.
 */
package com.cymero.modules.bonus_history.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.bonus_history.presentation.presenters.BonusHistoryDetailsPresenter

import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface BonusHistoryDetailsComponent {

    fun getDetailsPresenter(): BonusHistoryDetailsPresenter
}
