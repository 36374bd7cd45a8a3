/*
 * Supplies and injects the presenter for NotificationSettingsFragmentMvp through the Moxy binder
 * API. getPresenterFields returns one field, tagged "presenter" and of LOCAL type. Moxy calls
 * providePresenter on that field to build the presenter, then calls bind to store it on the
 * fragment.
 */
package com.cymero.modules.notifications.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.notifications.presentation.presenters.NotificationSettingsPresenter

class `NotificationSettingsFragmentMvp$$PresentersBinder` : PresenterBinder<NotificationSettingsFragmentMvp>() {
    override fun getPresenterFields(): MutableList<PresenterField<NotificationSettingsFragmentMvp>> {
        val presenterBinders = ArrayList<PresenterField<NotificationSettingsFragmentMvp>>(1)
        presenterBinders.add(presenterBinder(NotificationSettingsPresenter::class.java, "presenter"))
        return presenterBinders

    }

    inner class presenterBinder(type: Class<out MvpPresenter<*>>, tag: String) :
        PresenterField<NotificationSettingsFragmentMvp>(tag, PresenterType.LOCAL, null, type) {
        override fun providePresenter(delegate: NotificationSettingsFragmentMvp): MvpPresenter<*> {
            // Injector.appComponent must already be set before the fragment is created, or the
            // non-null assertion throws.
            val component = Injector.appComponent!!.notificationSettingsComponent()
            val presenter = component.providePresenter()
            return presenter
        }

        override fun bind(delegate: NotificationSettingsFragmentMvp, presenter: MvpPresenter<*>?) {
            // The presenter must be non-null and a NotificationSettingsPresenter, or this cast
            // throws.
            delegate.presenter = presenter as NotificationSettingsPresenter
        }

    }
}
