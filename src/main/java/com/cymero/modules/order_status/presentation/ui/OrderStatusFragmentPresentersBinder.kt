/*
 * Registers the fragment's single presenter field with the MVP library. getPresenterFields returns
 * one PresenterField named "presenter", of LOCAL type and without a tag. The library calls its
 * providePresenter to create the presenter and its bind to assign the result to the fragment.
 */
package com.cymero.modules.order_status.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.order_status.presentation.presenters.OrderStatusPresenter

class `OrderStatusFragment$$PresentersBinder` : PresenterBinder<OrderStatusFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<OrderStatusFragment>> {
        val presenters =
            ArrayList<PresenterField<OrderStatusFragment>>(
                1,
            )
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<OrderStatusFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            OrderStatusPresenter::class.java,
        ) {
        override fun bind(
            target: OrderStatusFragment,
            presenter: MvpPresenter<*>?,
        ) {
            target.presenter = presenter as OrderStatusPresenter
        }

        /**
         * Delegates to the fragment's providePresenter, so the screen component is stored on every
         * presenter created here.
         */
        override fun providePresenter(delegated: OrderStatusFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
