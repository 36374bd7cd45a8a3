/*
 * Tells the MVP library how to supply the fragment's presenter. There is one presenter field, of
 * local type and with no tag. It creates the presenter through the fragment's own providePresenter
 * and writes the result into the fragment's presenter property.
 */
package com.cymero.modules.active_orders.presentation

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.active_orders.presentation.presenters.ActiveOrdersPresenter

class `ActiveOrdersFragment$$PresentersBinder` :
    PresenterBinder<ActiveOrdersFragment>() {

    inner class presenterBinder :
        PresenterField<ActiveOrdersFragment>("presenter", PresenterType.LOCAL, null, ActiveOrdersPresenter::class.java) {
        override fun bind(target: ActiveOrdersFragment, presenter: MvpPresenter<*>) {
            // The presenter arrives loosely typed and is cast back to the fragment's presenter
            // type.
            target.presenter = presenter as ActiveOrdersPresenter
        }
        override fun providePresenter(delegated: ActiveOrdersFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<ActiveOrdersFragment>> {
        // Capacity 1 matches the single presenter field added below.
        val presenters: ArrayList<PresenterField<ActiveOrdersFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
