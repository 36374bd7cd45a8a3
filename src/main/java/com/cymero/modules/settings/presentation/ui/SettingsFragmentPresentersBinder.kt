/*
 * Gives the MVP library the presenter fields of SettingsFragment; there is one, named "presenter",
 * of LOCAL type. The library gets the instance through the fragment's providePresenter and assigns
 * it with bind.
 */
package com.cymero.modules.settings.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.cymero.modules.settings.presentation.presenters.SettingsPresenter

class `SettingsFragment$$PresentersBinder` : PresenterBinder<SettingsFragment>() {

    inner class presenterBinder :
        PresenterField<SettingsFragment>("presenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, SettingsPresenter::class.java) {
        override fun bind(viewState: SettingsFragment, presenter: MvpPresenter<*>) {
            viewState.presenter = presenter as SettingsPresenter
        }

        override fun providePresenter(delegated: SettingsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }


    /**
     * Each call returns a new list holding a new field descriptor.
     */
    override fun getPresenterFields(): MutableList<PresenterField<SettingsFragment>> {
        return mutableListOf<PresenterField<SettingsFragment>>().apply {
            add(presenterBinder())
        }
    }
}
