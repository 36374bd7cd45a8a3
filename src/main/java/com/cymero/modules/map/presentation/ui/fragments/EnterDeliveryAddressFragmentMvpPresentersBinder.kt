/*
 * Tells the MVP library which fragment field holds the presenter and how to build it.
 * getPresenterFields returns a single local field named "presenter" with a null tag. The library
 * calls providePresenter to build the instance, and then bind stores it in the fragment's lateinit
 * field.
 */
package com.cymero.modules.map.presentation.ui.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.map.di.MapScreenComponent
import com.cymero.modules.map.presentation.presenters.EnterDeliveryAddressPresenter

class `EnterDeliveryAddressFragmentMvp$$PresentersBinder` : PresenterBinder<EnterDeliveryAddressFragmentMvp>() {

    override fun getPresenterFields(): MutableList<PresenterField<EnterDeliveryAddressFragmentMvp>> {
        return mutableListOf<PresenterField<EnterDeliveryAddressFragmentMvp>>(
            presenterBinder()
        )
    }

    inner class presenterBinder : PresenterField<EnterDeliveryAddressFragmentMvp>(
        "presenter", PresenterType.LOCAL, null, EnterDeliveryAddressPresenter::class.java
    ) {

        override fun bind(delegated: EnterDeliveryAddressFragmentMvp, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the library hands over any other presenter
            // type.
            delegated.presenter = presenter as EnterDeliveryAddressPresenter
        }

        override fun providePresenter(delegated: EnterDeliveryAddressFragmentMvp): MvpPresenter<*> {
            // Each call fetches the map screen component from Injector, asks it for a presenter
            // and stores the component in pendingValue before returning.
            val component: MapScreenComponent = Injector.getMapScreenComponent()
            val presenter = component.enterDeliveryAddressPresenter()
            presenter.pendingValue = component
            return presenter
        }
    }
}
