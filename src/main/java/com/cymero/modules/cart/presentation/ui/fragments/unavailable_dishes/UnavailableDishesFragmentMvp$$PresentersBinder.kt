/*
 * Tells the MVP library how to build and attach the unavailable-dishes fragment's presenter.
 * getPresenterFields describes a single LOCAL field named "presenter". providePresenter creates it
 * from the app's dependency component, and bind stores it in the fragment's presenter property.
 */
package com.cymero.modules.cart.presentation.ui.fragments.unavailable_dishes

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.cart.presentation.presenters.UnavailableDishesPresenter

open class `UnavailableDishesFragmentMvp$$PresentersBinder` :
    PresenterBinder<UnavailableDishesFragmentMvp>() {
    override fun getPresenterFields(): ArrayList<PresenterField<UnavailableDishesFragmentMvp>> {
        return ArrayList<PresenterField<UnavailableDishesFragmentMvp>>(1).apply {
            add(
                presenterBinder(
                    UnavailableDishesPresenter::class.java,
                    "presenter"
                )
            )
        }
    }

    open inner class presenterBinder(c: Class<out MvpPresenter<*>>, s: String) :
        PresenterField<UnavailableDishesFragmentMvp>(s, PresenterType.LOCAL, null, c) {

        override fun bind(target: UnavailableDishesFragmentMvp, presenter: MvpPresenter<*>) {
            // This cast throws ClassCastException if the library hands over a presenter of another
            // type.
            target.presenter = presenter as UnavailableDishesPresenter
        }

        override fun providePresenter(target: UnavailableDishesFragmentMvp): MvpPresenter<*> {
            // appComponent!! throws if the injector was not set up before this presenter is first
            // requested.
            val component = Injector.appComponent!!.unavailableDishesComponent()
            val presenter = component.getUnavailableDishesPresenter()
            // the presenter keeps a reference to the component that created it
            presenter.pendingValue = component
            return presenter
        }
    }
}
