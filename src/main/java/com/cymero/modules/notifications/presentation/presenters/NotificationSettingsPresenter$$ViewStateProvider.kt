/*
 * Moxy hook that creates a new NotificationSettingsView$$State on each getViewState call. The
 * presenter sends its view commands through that state object, and Moxy replays them to attached
 * views.
 */
package com.cymero.modules.notifications.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.notifications.presentation.views.`NotificationSettingsView$$State`

open class `NotificationSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `NotificationSettingsView$$State`()
}
