/*
 * Dagger subcomponent annotated with PresenterScope whose one accessor provides the bonus history
 * list presenter.
 */
package com.cymero.modules.bonus_history.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.bonus_history.presentation.presenters.BonusHistoryPresenter

import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface BonusHistoryComponent {

    fun getPresenter(): BonusHistoryPresenter
}
