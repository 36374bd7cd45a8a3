/*
 * Describes to the Moxy MVP library how OrderStatusFragment gets its presenter. It declares one
 * local, untagged presenter field. For that field, the library asks the fragment to create the
 * presenter and then writes the instance back into the fragment's presenter property.
 */
package com.cymero.ui.fragments.order.status

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.presentation.presenters.order.status.OrderStatusPresenter

class `OrderStatusFragment$$PresentersBinder` : PresenterBinder<OrderStatusFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<OrderStatusFragment>> {
        return mutableListOf(
            presenterBinder()
        )
    }

    /**
     * Lists "presenter" as the field name and OrderStatusPresenter as its class, so the library
     * knows which property to fill and which type to expect.
     */
    inner class presenterBinder : PresenterField<OrderStatusFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        OrderStatusPresenter::class.java
    ) {

        override fun bind(target: OrderStatusFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if the library passes null or any presenter other than an
            // OrderStatusPresenter.
            target.presenter = presenter as OrderStatusPresenter
        }

        override fun providePresenter(delegateTarget: OrderStatusFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
