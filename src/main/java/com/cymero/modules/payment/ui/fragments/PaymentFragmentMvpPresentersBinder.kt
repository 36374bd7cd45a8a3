package com.cymero.modules.payment.ui.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.cymero.di.Injector
import com.cymero.modules.payment.presentation.presenters.PaymentPresenter

class `PaymentFragmentMvp$$PresentersBinder` : PresenterBinder<PaymentFragmentMvp>() {

    override fun a(): ArrayList<PresenterField<PaymentFragmentMvp>> {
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
        clazz: Class<*>,
        tag: String
    ) : PresenterField<PaymentFragmentMvp>(clazz, tag) {

        override fun a(targetFragment: Any, presenter: MvpPresenter<*>) {
            val target = targetFragment as PaymentFragmentMvp
            target.presenter = presenter as PaymentPresenter
        }

        override fun b(delegated: Any): MvpPresenter<*>? {
            val fragment = delegated as PaymentFragmentMvp

            if (fragment.fragmentRecreated) {
                fragment.appRecreated = true
            }

            val paymentScreenComponent = Injector.appComponent!!
                .paymentScreenComponent()

            val presenter = paymentScreenComponent.presenter()
            presenter.pendingValue = paymentScreenComponent

            return presenter
        }
    }
}
