/*
 * Dagger subcomponent with presenter scope that hands out the notification settings presenter with
 * its dependencies injected.
 */
package com.cymero.modules.notifications.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.notifications.presentation.presenters.NotificationSettingsPresenter
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface NotificationSettingsComponent {

    fun providePresenter(): NotificationSettingsPresenter
}
