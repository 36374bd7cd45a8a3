package com.cymero.modules.cart.presentation.ui.fragments.payment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.cymero.di.Injector
import com.cymero.modules.cart.presentation.presenters.PaymentMethodPresenter

/**
 * Connects the methodPresenter field to its presenter, using the field name as the tag.
 */
class `PaymentMethodFragmentMvp$$PresentersBinder` : PresenterBinder<PaymentMethodFragmentMvp>() {

    override fun a(): ArrayList<*> {
        val presenters = ArrayList<PresenterField>(1)
        presenters.add(methodPresenterBinder(PaymentMethodPresenter::class.java, "methodPresenter"))
        return presenters
    }

    inner class methodPresenterBinder(presenterClass: Class<*>, tag: String) : PresenterField(presenterClass, tag) {

        override fun a(container: Any, presenter: MvpPresenter<*>?) {
            (container as PaymentMethodFragmentMvp).methodPresenter = presenter as PaymentMethodPresenter
        }

        override fun b(container: Any): MvpPresenter<*> {
            container as PaymentMethodFragmentMvp
            // Each presenter gets a new screen component from appComponent, so appComponent must
            // be set before this runs. The component is stored on the presenter.
            val component = Injector.appComponent!!.paymentMethodScreenComponent()
            val presenter = component.getPaymentMethodPresenter()
            presenter.component = component
            return presenter
        }

    }

}
