package com.cymero.modules.payment.ui.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.cymero.modules.payment.presentation.presenters.PaymentPresenter

// DO NOT EDIT THIS CODE MANUALLY (it is generated)

class `PaymentFragment$$PresentersBinder` : PresenterBinder<PaymentFragment>() {
        override fun getPresenterFields(): MutableList<PresenterField<PaymentFragment>> {
                val presenterFields = ArrayList<PresenterField<PaymentFragment>>(1)
                presenterFields.add(presenterBinder())
                return presenterFields
        }

        inner class presenterBinder: PresenterField<PaymentFragment>(
                "presenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null,
                        PaymentPresenter::class.java) {
            override fun bind(
                    target: PaymentFragment,
                    presenter: MvpPresenter<*>
            ) {
                target.presenter = (presenter as PaymentPresenter)
            }

            override fun providePresenter(target: PaymentFragment):
                    MvpPresenter<*> {
                return target.providePresenter()
            }
        }
}
