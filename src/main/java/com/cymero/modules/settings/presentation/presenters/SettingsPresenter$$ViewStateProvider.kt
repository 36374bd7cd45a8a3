/*
 * Provides the view state for the settings presenter, and each getViewState call builds a fresh
 * SettingsView$$State instance.
 */
package com.cymero.modules.settings.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.settings.presentation.views.`SettingsView$$State`

open class `SettingsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SettingsView$$State`()
}
