/*
 * Declares the fragment's single presenter field to the MVP library, which asks the fragment for a
 * new presenter through providePresenter and then calls bind to store it in the fragment's
 * presenter property.
 */
package com.cymero.modules.map.presentation.ui.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.map.presentation.presenters.EnterDeliveryAddressPresenter

class `EnterDeliveryAddressFragment$$PresentersBinder` : PresenterBinder<EnterDeliveryAddressFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<EnterDeliveryAddressFragment>> {
        return arrayListOf(presenterBinder())
    }

    inner class presenterBinder : PresenterField<EnterDeliveryAddressFragment>(
        "presenter",
        PresenterType.LOCAL, null, EnterDeliveryAddressPresenter::class.java
    ) {
        override fun bind(view: EnterDeliveryAddressFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the library passes a presenter of any other
            // class.
            view.presenter = presenter as EnterDeliveryAddressPresenter
        }

        override fun providePresenter(delegated: EnterDeliveryAddressFragment): MvpPresenter<*> {
            // Creating the presenter is left to the fragment's own method.
            return delegated.providePresenter()
        }
    }
}
