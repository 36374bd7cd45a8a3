/*
 * Registers one local presenter field, tagged "presenter", for the saved-payments fragment. When
 * the MVP framework asks for that presenter, it builds it from the app's DI graph and writes the
 * instance back into the fragment's presenter property.
 */
package com.cymero.modules.saved_payments.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.saved_payments.presentation.presenters.SavedPaymentsPresenter

// Creates the screen's presenter from its DI component and binds it to the fragment.
open class `SavedPaymentsFragmentMvp$$PresentersBinder` : PresenterBinder<SavedPaymentsFragmentMvp>() {

    override fun getPresenterFields(): MutableList<PresenterField<SavedPaymentsFragmentMvp>> =
        ArrayList<PresenterField<SavedPaymentsFragmentMvp>>(1).apply {
            add(presenterBinder(SavedPaymentsPresenter::class.java, "presenter"))
        }

    open inner class presenterBinder(
        presenterClass: java.lang.Class<SavedPaymentsPresenter>,
        tag: String
    ) : PresenterField<SavedPaymentsFragmentMvp>(tag, PresenterType.LOCAL, null, presenterClass) {
        /**
         * Throws if Injector.appComponent is still null. The component that produced the presenter
         * is stored on it as pendingValue.
         */
        public override fun providePresenter(delegate: SavedPaymentsFragmentMvp): SavedPaymentsPresenter =
            Injector.appComponent!!
                .savedPaymentsComponent()
                .let { component -> component.presenter().also { it.pendingValue = component } }

        public override fun bind(delegate: SavedPaymentsFragmentMvp, presenter: MvpPresenter<*>) {
            // The cast matches the SavedPaymentsPresenter type that providePresenter returns.
            delegate.presenter = presenter as SavedPaymentsPresenter
        }
    }
}
