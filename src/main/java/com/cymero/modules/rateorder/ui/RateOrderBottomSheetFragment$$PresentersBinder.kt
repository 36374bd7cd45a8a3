/*
 * Tells the MVP library how to create the fragment's single presenter and attach it.
 * getPresenterFields declares one local field named "presenter". providePresenter builds the
 * presenter from the rate-order screen component and seeds its store from the fragment arguments.
 * bind then assigns the result to the fragment. The arguments must hold an Int rate and a String
 * order id, or the casts throw.
 */
package com.cymero.modules.rateorder.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.rateorder.domain.interactor.rateorder.RateOrderAction
import com.cymero.modules.rateorder.presentation.presenters.RateOrderPresenter
import com.cymero.modules.rateorder.ui.RateOrderBottomSheetFragment.Companion.ARGUMENT_ORDER_ID
import com.cymero.modules.rateorder.ui.RateOrderBottomSheetFragment.Companion.ARGUMENT_RATE

class `RateOrderBottomSheetFragment$$PresentersBinder` :
    PresenterBinder<RateOrderBottomSheetFragment>() {

    override fun getPresenterFields(): List<PresenterField<RateOrderBottomSheetFragment>> {
        return arrayListOf<PresenterField<RateOrderBottomSheetFragment>>(presenterBinder(RateOrderPresenter::class.java, "presenter"))
    }

    inner class presenterBinder(c: Class<out MvpPresenter<*>>, s: String) :
        PresenterField<RateOrderBottomSheetFragment>(s, PresenterType.LOCAL, null, c) {

        override fun bind(t: RateOrderBottomSheetFragment, presenter: MvpPresenter<*>) {
            t.presenter = presenter as RateOrderPresenter
        }

        override fun providePresenter(t: RateOrderBottomSheetFragment): MvpPresenter<*> {
            val fragment = t
            // appComponent is force-unwrapped, so the dependency graph must exist before the
            // presenter is requested.
            val screenComponent = Injector.appComponent!!.rateOrderScreenComponent()
            return screenComponent.rateOrderPresenter.also {
                // Because this dispatch happens inside also, the store already holds the starting
                // rate and order id when the presenter is handed back.
                it.rateOrderStore.dispatch(
                    RateOrderAction.SetupInitialRateAndOrderIdAction(
                        fragment.requireArguments().get(ARGUMENT_RATE) as Int,
                        fragment.requireArguments().get(ARGUMENT_ORDER_ID) as String
                    )
                )
                it.pendingValue = screenComponent
            }
        }
    }
}
