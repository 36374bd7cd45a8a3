/*
 * Links RateOrderWebViewFragment to its presenter for the Moxy MVP library. getPresenterFields
 * declares a single local presenter field tagged "presenter". Moxy asks that field to create the
 * presenter through providePresenter and then calls bind to store it in the fragment's presenter
 * property.
 */
package com.cymero.modules.rateorder.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.model.rate_order.SmgRateOrderData
import com.cymero.modules.rateorder.presentation.presenters.RateOrderWebViewPresenter

open class `RateOrderWebViewFragment$$PresentersBinder` :
    PresenterBinder<RateOrderWebViewFragment>() {

    override fun getPresenterFields(): ArrayList<PresenterField<RateOrderWebViewFragment>> {
        // Capacity 1 because the fragment has exactly one presenter field.
        return ArrayList<PresenterField<RateOrderWebViewFragment>>(1).also {
            it.add(presenterBinder(RateOrderWebViewPresenter::class.java, "presenter"))
        }
    }

    open inner class presenterBinder(
        presenterClass: Class<out MvpPresenter<*>>,
        tag: String,
    ) : PresenterField<RateOrderWebViewFragment>(
        tag,
        PresenterType.LOCAL,
        null,
        presenterClass,
    ) {

        override fun bind(target: RateOrderWebViewFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy passes a presenter of any other class.
            target.presenter = presenter as RateOrderWebViewPresenter
        }

        override fun providePresenter(target: RateOrderWebViewFragment): MvpPresenter<*> {
            // Injector.appComponent must already be set, or the !! throws here.
            val screenComponent = Injector.appComponent!!.rateOrderWebViewScreenComponent()
            return screenComponent.rateOrderWebViewPresenter.apply {
                // The fragment must carry an SmgRateOrderData under "ARGUMENT_ORDER". The rating
                // score starts from that order's rate, and the screen component is kept in
                // pendingValue.
                order = target.requireArguments().get("ARGUMENT_ORDER") as SmgRateOrderData
                ratingScore = order.rate
                pendingValue = screenComponent
            }
        }
    }
}
