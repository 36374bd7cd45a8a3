/*
 * Connects InitialScannerFragmentMvp to its InitialScannerPresenter for the MVP library.
 * getPresenterFields declares one local presenter tagged "presenter"; the library calls
 * providePresenter to build it and bind to store it in the fragment's presenter field.
 */
package com.cymero.modules.qrcode.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.qrcode.presentation.presenters.InitialScannerPresenter

class `InitialScannerFragmentMvp$$PresentersBinder` : PresenterBinder<InitialScannerFragmentMvp>() {

    inner class presenterBinder(clazz: Class<out MvpPresenter<*>>, delegateTag: String) : PresenterField<InitialScannerFragmentMvp>(delegateTag, PresenterType.LOCAL, null, clazz) {

        override fun bind(delegated: InitialScannerFragmentMvp, presenter: MvpPresenter<*>?) {
            delegated.presenter = presenter as InitialScannerPresenter
        }

        override fun providePresenter(delegated: InitialScannerFragmentMvp): MvpPresenter<*> {
            // Throws if the app component has not been set. The kiosk id comes from the fragment
            // arguments and is null when the arguments or START_ID_KEY are absent; the component
            // itself is kept on the presenter as pendingValue.
            val component = Injector.appComponent!!.initialScannerComponent()
            val presenter = component.presenter()
            presenter.kioskGuid = delegated.arguments?.getString(InitialScannerFragmentMvp.START_ID_KEY)
            presenter.pendingValue = component
            return presenter
        }
    }

    override fun getPresenterFields(): ArrayList<PresenterField<InitialScannerFragmentMvp>> {
        val presenterBinders = ArrayList<PresenterField<InitialScannerFragmentMvp>>(1)
        presenterBinders.add(
            presenterBinder(
                InitialScannerPresenter::class.java,
                "presenter"
            )
        )

        return presenterBinders
    }
}
