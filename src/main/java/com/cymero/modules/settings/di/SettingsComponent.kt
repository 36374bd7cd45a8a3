/*
 * Dagger subcomponent with presenter scope that builds the settings and saved-payments presenters,
 * drawing its subscription bindings from SettingsModule.
 */
package com.cymero.modules.settings.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.saved_payments.presentation.presenters.SavedPaymentsPresenter
import com.cymero.modules.settings.di.modules.SettingsModule
import com.cymero.modules.settings.presentation.presenters.SettingsPresenter

import dagger.Subcomponent

@Subcomponent(modules = [SettingsModule::class])
@PresenterScope
interface SettingsComponent {
    fun getSettingsPresenter(): SettingsPresenter

    fun getPaymentsPresenter(): SavedPaymentsPresenter

}
