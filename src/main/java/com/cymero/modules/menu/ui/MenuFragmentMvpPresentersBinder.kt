/*
 * Wires MenuPresenter into MenuFragmentMvp for the arellomobile MVP library: getPresenterFields
 * declares a single local field named "presenter", providePresenter builds the presenter from a
 * new menu screen component, and bind writes it into the fragment.
 */
package com.cymero.modules.menu.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.menu.di.MenuScreenComponent
import com.cymero.modules.menu.presentation.presenters.MenuPresenter

class MenuFragmentMvpPresentersBinder : PresenterBinder<MenuFragmentMvp>() {

    override fun getPresenterFields() = ArrayList<PresenterField<MenuFragmentMvp>>(1).apply {
        add(presenterBinder(MenuPresenter::class.java, "presenter"))
    }

    inner class presenterBinder(presenterClass: Class<*>, fieldName: String) : PresenterField<MenuFragmentMvp>(fieldName, PresenterType.LOCAL, null, presenterClass as Class<out MvpPresenter<*>>) {
        override fun bind(target: MenuFragmentMvp, presenter: MvpPresenter<*>) {
            target.presenter = presenter as MenuPresenter
        }

        override fun providePresenter(target: MenuFragmentMvp): MvpPresenter<*> {
            // Injector.appComponent must be set before the presenter is first provided, or the !!
            // throws.
            val component: MenuScreenComponent = Injector.appComponent!!.menuScreenComponent()
            return component.presenter().apply {
                // The component that created the presenter is kept on it as pendingValue, so the
                // scope stays reachable from the presenter.
                pendingValue = component
            }
        }
    }
}
