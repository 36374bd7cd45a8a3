/*
 * Connects ScanResultFragmentMvp to its ScanResultPresenter for the MVP library, as one local
 * presenter tagged "presenter". providePresenter builds it from the scan result component and sets
 * which result to show before the library binds it to the fragment.
 */
package com.cymero.modules.qrcode.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.qrcode.presentation.presenters.ScanResultPresenter

class `ScanResultFragmentMvp$$PresentersBinder` : PresenterBinder<ScanResultFragmentMvp>() {

    inner class presenterBinder(clazz: Class<out MvpPresenter<*>>, delegateTag: String) : PresenterField<ScanResultFragmentMvp>(delegateTag, PresenterType.LOCAL, null, clazz) {

        override fun bind(delegated: ScanResultFragmentMvp, presenter: MvpPresenter<*>?) {
            delegated.presenter = presenter as ScanResultPresenter
        }

        override fun providePresenter(delegated: ScanResultFragmentMvp): MvpPresenter<*> {
            // Throws if the app component has not been set.
            val component = Injector.appComponent!!.scanResultComponent()
            val presenter = component.presenter()
            // requireArguments throws when there are no arguments; a missing key reads as 0,
            // giving SUCCESS, and an ordinal past the last constant throws. For example, 2 maps to
            // CHICKEN_CLUB_ERROR.
            presenter.currentScanResult = ScanResultFragmentMvp.QrScanResult.values()[delegated.requireArguments()
                .getInt(ScanResultFragmentMvp.CURRENT_SCAN_RESULT_KEY)]
            presenter.pendingValue = component
            return presenter
        }
    }

    override fun getPresenterFields(): ArrayList<PresenterField<ScanResultFragmentMvp>> {
        val presenterBinders = ArrayList<PresenterField<ScanResultFragmentMvp>>(1)
        presenterBinders.add(
            presenterBinder(
                ScanResultPresenter::class.java,
                "presenter"
            )
        )

        return presenterBinders
    }
}
