/*
 * Lets the MVP library create PaymentMethodFragment's presenter and attach it to the fragment.
 * getPresenterFields returns one field descriptor for the methodPresenter property, declared LOCAL
 * with a null tag. Its providePresenter asks the fragment to build the presenter, and its bind
 * stores the result back into the fragment.
 */
package com.cymero.modules.checkout.presentation.ui.fragments.payment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.checkout.presentation.presenters.PaymentMethodPresenter
import java.util.ArrayList

class `PaymentMethodFragment$$PresentersBinder` :
    PresenterBinder<PaymentMethodFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<PaymentMethodFragment>> {
        return ArrayList<PresenterField<PaymentMethodFragment>>(1).apply {
            add(methodPresenterBinder())
        }
    }

    inner class methodPresenterBinder : PresenterField<PaymentMethodFragment>(
        "methodPresenter",
        PresenterType.LOCAL, null,
        PaymentMethodPresenter::class.java
    ) {
        /**
         * The unchecked cast throws ClassCastException if the presenter passed in is not a
         * PaymentMethodPresenter.
         */
        override fun bind(fragment: PaymentMethodFragment, presenter: MvpPresenter<*>) {
            fragment.methodPresenter = presenter as PaymentMethodPresenter
        }

        override fun providePresenter(fragment: PaymentMethodFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
