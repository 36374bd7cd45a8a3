/*
 * Binds the order status presenter to OrderStatusFragmentMvp for the com.arellomobile.mvp library.
 * getPresenterFields declares one local field named presenter. providePresenter builds the
 * presenter from a new order status screen component, and bind writes the resulting instance back
 * into the fragment's presenter property.
 */
package com.cymero.modules.order_status.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.order_status.di.OrderStatusScreenComponent
import com.cymero.modules.order_status.presentation.presenters.OrderStatusPresenter

class `OrderStatusFragmentMvp$$PresentersBinder` : PresenterBinder<OrderStatusFragmentMvp>() {
    override fun getPresenterFields(): List<PresenterField<OrderStatusFragmentMvp>> {
        val presenterFields = ArrayList<PresenterField<OrderStatusFragmentMvp>>(1)
        presenterFields.add(presenterBinder(OrderStatusPresenter::class.java, "presenter"))
        return presenterFields
    }

    inner class presenterBinder(
            clazz: Class<out MvpPresenter<*>>?,
            name: String?
    ) : PresenterField<OrderStatusFragmentMvp>(name, PresenterType.LOCAL, null, clazz) {
        override fun bind(target: OrderStatusFragmentMvp, presenter: MvpPresenter<*>) {
            // The cast expects the library to pass back the OrderStatusPresenter that
            // providePresenter created for this field.
            target.presenter = presenter as OrderStatusPresenter
        }

        override fun providePresenter(target: OrderStatusFragmentMvp): MvpPresenter<*> {
            val mvpFragment: OrderStatusFragmentMvp = target
            // Injector.appComponent must already be set, because the !! operator throws
            // NullPointerException when it is null.
            val screenComponent: OrderStatusScreenComponent = Injector.appComponent!!.orderStatusScreenComponent()
            val presenter: OrderStatusPresenter = screenComponent.getOrderStatusPresenter()
            // requireArguments throws IllegalStateException if the fragment was created without an
            // arguments bundle.
            mvpFragment.requireArguments().getBoolean("IS_ACTIVE_ORDER")
            presenter.pendingValue = screenComponent
            return presenter as MvpPresenter<*>
        }

    }
}
