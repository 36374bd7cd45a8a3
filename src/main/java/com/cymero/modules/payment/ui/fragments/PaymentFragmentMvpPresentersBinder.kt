/*
 * Tells the MVP library how to create and attach PaymentFragmentMvp's single local presenter,
 * stored under the tag "presenter". When a new presenter is needed, providePresenter builds it
 * from a fresh PaymentScreenComponent and stores that component in pendingValue. The fragment then
 * injects itself from that component in onCreate. If the fragment restored saved state, the binder
 * also sets appRecreated.
 */
package com.cymero.modules.payment.ui.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.payment.presentation.presenters.PaymentPresenter

class `PaymentFragmentMvp$$PresentersBinder` : PresenterBinder<PaymentFragmentMvp>() {

    override fun getPresenterFields(): MutableList<PresenterField<PaymentFragmentMvp>> {
        return ArrayList<PresenterField<PaymentFragmentMvp>>(1).apply {
            add(
                presenterBinder(
                    PaymentPresenter::class.java,
                    "presenter"
                )
            )
        }
    }

    inner class presenterBinder(
        clazz: Class<out MvpPresenter<*>>,
        tag: String
    ) : PresenterField<PaymentFragmentMvp>(tag, PresenterType.LOCAL, null, clazz) {

        override fun bind(target: PaymentFragmentMvp, presenter: MvpPresenter<*>) {
            // The cast assumes the library passes the presenter that this field provided.
            target.presenter = presenter as PaymentPresenter
        }

        override fun providePresenter(fragment: PaymentFragmentMvp): MvpPresenter<*>? {

            // Getting here for a restored fragment means no earlier presenter is being reused, so
            // the platform-pay state is treated as lost.
            if (fragment.fragmentRecreated) {
                fragment.appRecreated = true
            }

            // Throws if the app component has not been set up yet.
            val paymentScreenComponent = Injector.appComponent!!
                .paymentScreenComponent()

            val presenter = paymentScreenComponent.presenter()
            // Gives the fragment the same component the presenter came from, for its own injection
            // in onCreate.
            presenter.pendingValue = paymentScreenComponent

            return presenter
        }
    }
}
