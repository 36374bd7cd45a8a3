/*
 * Connects the fragment's presenter field to Moxy: one LOCAL field named "presenter" gets its
 * instance from the fragment's providePresenter, and bind assigns the result to the fragment.
 */
package com.cymero.ui.fragments.checkout.map

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.presentation.presenters.map.EnterDeliveryAddressPresenter

class EnterDeliveryAddressFragmentPresentersBinder :
    PresenterBinder<EnterDeliveryAddressFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<EnterDeliveryAddressFragment>> {
        // A capacity of 1 matches the single field added.
        return ArrayList<PresenterField<EnterDeliveryAddressFragment>>(1)
            .apply {
                add(presenterBinder())
            }

    }

    inner class presenterBinder : PresenterField<EnterDeliveryAddressFragment>(
        "presenter", PresenterType.LOCAL, null, EnterDeliveryAddressPresenter::class.java
    ) {
        override fun bind(
            target: EnterDeliveryAddressFragment,
            presenter: MvpPresenter<*>
        ) {
            // The unchecked cast throws if a presenter of another type arrives.
            target.presenter = presenter as EnterDeliveryAddressPresenter
        }

        override fun providePresenter(delegate: EnterDeliveryAddressFragment) =
            delegate.providePresenter()
    }

}
