/*
 * Connects the fragment's presenter field to the MVP library. The library gets a list with a
 * single local presenter entry. It obtains the presenter through the fragment's own
 * providePresenter, then writes it back into the fragment through bind.
 */
package com.cymero.ui.fragments.order.history

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.presentation.presenters.order.history.OrderHistoryPresenter

class `OrderHistoryFragment$$PresentersBinder` : PresenterBinder<OrderHistoryFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<OrderHistoryFragment>> {
        return ArrayList<PresenterField<OrderHistoryFragment>>(1).also {
            it.add(presenterBinder())
        }
    }

    inner class presenterBinder :
        PresenterField<OrderHistoryFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            OrderHistoryPresenter::class.java
        ) {

        override fun bind(target: OrderHistoryFragment, presenter: MvpPresenter<*>) {
            // The cast fails unless the library hands back the presenter type declared for this
            // field.
            target.presenter = presenter as OrderHistoryPresenter
        }

        override fun providePresenter(delegateTarget: OrderHistoryFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

}
