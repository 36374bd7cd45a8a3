/*
 * Connects ActiveOrdersFragment's presenter field to the Moxy library. It declares one local
 * presenter field named "presenter", builds it through the fragment's own providePresenter method,
 * and writes the result back into the fragment's lateinit field.
 */
package com.cymero.ui.fragments.order.active

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.presentation.presenters.order.current.ActiveOrdersPresenter

class `ActiveOrdersFragment$$PresentersBinder` : PresenterBinder<ActiveOrdersFragment>() {

    inner class presenterBinder : PresenterField<ActiveOrdersFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ActiveOrdersPresenter::class.java
    ) {
        override fun bind(fragment: ActiveOrdersFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy hands over a presenter of another type.
            fragment.presenter = presenter as ActiveOrdersPresenter
        }

        override fun providePresenter(fragment: ActiveOrdersFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }

    /**
     * Returns a new list holding the single presenter field each time it is asked.
     */
    override fun getPresenterFields(): MutableList<PresenterField<ActiveOrdersFragment>> {
        return mutableListOf<PresenterField<ActiveOrdersFragment>>().apply {
            add(presenterBinder())
        }
    }
}
