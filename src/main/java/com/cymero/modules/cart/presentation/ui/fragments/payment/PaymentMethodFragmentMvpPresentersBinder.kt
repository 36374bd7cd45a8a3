/*
 * Supplies the presenter for the fragment's @InjectPresenter field: Moxy takes the field list from
 * getPresenterFields, creates the presenter with providePresenter and assigns it with bind.
 */
package com.cymero.modules.cart.presentation.ui.fragments.payment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.cart.presentation.presenters.PaymentMethodPresenter

class `PaymentMethodFragmentMvp$$PresentersBinder` : PresenterBinder<PaymentMethodFragmentMvp>() {

    override fun getPresenterFields(): List<PresenterField<PaymentMethodFragmentMvp>> {
        val presenters = ArrayList<PresenterField<PaymentMethodFragmentMvp>>(1)
        // A single entry, tagged with the field's own name.
        presenters.add(methodPresenterBinder(PaymentMethodPresenter::class.java, "methodPresenter"))
        return presenters
    }

    /**
     * A LOCAL presenter with no presenter id, so it is tied to this view instance and keyed by the
     * tag.
     */
    inner class methodPresenterBinder(presenterClass: Class<out MvpPresenter<*>>, tag: String) :
        PresenterField<PaymentMethodFragmentMvp>(tag, PresenterType.LOCAL, null, presenterClass) {

        override fun bind(container: PaymentMethodFragmentMvp, presenter: MvpPresenter<*>) {
            container.methodPresenter = presenter as PaymentMethodPresenter
        }

        override fun providePresenter(container: PaymentMethodFragmentMvp): MvpPresenter<*> {
            // Throws if appComponent is null; the presenter comes from a fresh screen component,
            // which is then stored in pendingValue.
            val component = Injector.appComponent!!.paymentMethodScreenComponent()
            val presenter = component.getPaymentMethodPresenter()
            presenter.pendingValue = component
            return presenter
        }

    }

}
