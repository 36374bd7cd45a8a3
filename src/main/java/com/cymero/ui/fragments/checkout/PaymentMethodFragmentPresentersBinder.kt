/*
 * Connects PaymentMethodFragment to its presenter for the Moxy library by describing its single
 * presenter field. The field is LOCAL in type, asks the fragment's own providePresenter to create
 * the instance, and writes the instance back into methodPresenter through bind.
 */
package com.cymero.ui.fragments.checkout

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.presentation.presenters.checkout.PaymentMethodPresenter

class `PaymentMethodFragment$$PresentersBinder` :
    PresenterBinder<PaymentMethodFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<PaymentMethodFragment>> {
        // Capacity one matches the single presenter field.
        var presenters: MutableList<PresenterField<PaymentMethodFragment>> =
            ArrayList(1)
        presenters.add(methodPresenterBinder())
        return presenters
    }

    inner class methodPresenterBinder :
        PresenterField<PaymentMethodFragment>(
            "methodPresenter",
            PresenterType.LOCAL, null, PaymentMethodPresenter::class.java
        ) {
        override fun bind(
            target: PaymentMethodFragment,
            presenter: MvpPresenter<*>
        ) {
            // Throws ClassCastException if handed any other presenter type.
            target.methodPresenter = presenter as PaymentMethodPresenter
        }

        override fun providePresenter(delegated: PaymentMethodFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
