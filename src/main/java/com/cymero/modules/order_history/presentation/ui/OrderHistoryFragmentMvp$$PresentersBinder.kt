package com.cymero.modules.order_history.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.cymero.di.Injector
import com.cymero.modules.order_history.presentation.presenters.OrderHistoryPresenter

class `OrderHistoryFragmentMvp$$PresentersBinder` : PresenterBinder<OrderHistoryFragmentMvp>() {
    override fun a(): ArrayList<PresenterField<*>> {
        return arrayListOf<PresenterField<*>>().apply {
            add(presenterBinder(OrderHistoryPresenter::class.java, "presenter"))
        }
    }

    inner class presenterBinder(
        clazz: Class<*>,
        fieldName: String
    ) : PresenterField<Any>(clazz, fieldName) {

        /**
         * Assigns the retained or newly created presenter to the fragment's field.
         */
        override fun a(delegated: Any, presenter: MvpPresenter<*>) {
            (delegated as OrderHistoryFragmentMvp).presenter = presenter as OrderHistoryPresenter
        }

        /**
         * Called only when no retained presenter exists; it builds a fresh DI component per
         * presenter and fails if the app component is not yet set.
         */
        override fun b(delegated: Any): MvpPresenter<*> {
            delegated as OrderHistoryFragmentMvp

            val component = Injector.appComponent!!.orderHistoryComponent()
            val presenter = component.getPresenter()
            // The fragment later takes this component from the presenter to inject itself
            presenter.pendingValue = component
            return presenter
        }
    }
}
