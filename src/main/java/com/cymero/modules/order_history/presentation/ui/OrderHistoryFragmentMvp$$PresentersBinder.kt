/*
 * Tells the MVP library how to create and attach the fragment's single local presenter.
 * getPresenterFields describes one field; the library calls providePresenter to build the
 * presenter from a fresh order-history DI component, then bind to store it in the fragment. The
 * component is parked in pendingValue so the fragment can inject itself from it in onCreate.
 */
package com.cymero.modules.order_history.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.order_history.presentation.presenters.OrderHistoryPresenter

class `OrderHistoryFragmentMvp$$PresentersBinder` : PresenterBinder<OrderHistoryFragmentMvp>() {
    override fun getPresenterFields(): List<PresenterField<OrderHistoryFragmentMvp>> {
        return arrayListOf<PresenterField<OrderHistoryFragmentMvp>>().apply {
            // The name "presenter" matches the fragment property that bind fills.
            add(presenterBinder(OrderHistoryPresenter::class.java, "presenter"))
        }
    }

    inner class presenterBinder(
        clazz: Class<out MvpPresenter<*>>,
        fieldName: String
    ) : PresenterField<OrderHistoryFragmentMvp>(fieldName, PresenterType.LOCAL, null, clazz) {

        override fun bind(delegated: OrderHistoryFragmentMvp, presenter: MvpPresenter<*>) {
            (delegated as OrderHistoryFragmentMvp).presenter = presenter as OrderHistoryPresenter
        }

        override fun providePresenter(delegated: OrderHistoryFragmentMvp): MvpPresenter<*> {
            delegated as OrderHistoryFragmentMvp

            // Throws NullPointerException if the app component has not been set before the first
            // presenter is created.
            val component = Injector.appComponent!!.orderHistoryComponent()
            val presenter = component.getPresenter()
            // The fragment later takes this component from the presenter to inject itself
            presenter.pendingValue = component
            return presenter
        }
    }
}
