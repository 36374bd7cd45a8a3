/*
 * Tells the MVP library how to create and attach the fragment's one presenter field.
 * presenterBinder describes the field named "presenter" as LOCAL with a null tag. providePresenter
 * builds the presenter from the current-orders component, and bind casts it and stores it on the
 * fragment.
 */
package com.cymero.modules.active_orders.presentation

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.active_orders.presentation.presenters.ActiveOrdersPresenter

class `ActiveOrdersFragmentMvp$$PresentersBinder` : PresenterBinder<ActiveOrdersFragmentMvp>() {

    inner class presenterBinder(
        clazz: Class<out MvpPresenter<*>>, fieldName: String,
    ) : PresenterField<ActiveOrdersFragmentMvp>(
        fieldName, PresenterType.LOCAL, null, clazz
    ) {

        override fun bind(delegated: ActiveOrdersFragmentMvp, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as ActiveOrdersPresenter
        }

        override fun providePresenter(delegated: ActiveOrdersFragmentMvp): MvpPresenter<*> {
            // The !! throws if Injector.appComponent is still null when the presenter is first
            // needed.
            val appComponent = Injector.appComponent!!
            val currentOrdersComponent = appComponent.currentOrdersComponent()
            // The same component is also stored in the new presenter's pendingValue.
            return currentOrdersComponent.activeOrdersPresenter()
                .apply { pendingValue = currentOrdersComponent }
        }
    }

    /**
     * Capacity 1 matches the single presenter field that is added.
     */
    override fun getPresenterFields(): ArrayList<PresenterField<ActiveOrdersFragmentMvp>> = ArrayList<PresenterField<ActiveOrdersFragmentMvp>>(
        1
    ).apply {
        this.add(
            presenterBinder(ActiveOrdersPresenter::class.java, "presenter")
        )
    }
}
