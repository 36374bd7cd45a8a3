package com.cymero.modules.rateorder.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.cymero.di.Injector
import com.cymero.modules.rateorder.domain.interactor.rateorder.RateOrderAction
import com.cymero.modules.rateorder.presentation.presenters.RateOrderPresenter
import com.cymero.modules.rateorder.ui.RateOrderBottomSheetFragment.Companion.ARGUMENT_ORDER_ID
import com.cymero.modules.rateorder.ui.RateOrderBottomSheetFragment.Companion.ARGUMENT_RATE

class `RateOrderBottomSheetFragment$$PresentersBinder` :
    PresenterBinder<RateOrderBottomSheetFragment>() {

    override fun a(): ArrayList<PresenterField<in RateOrderBottomSheetFragment>> {
        return arrayListOf(presenterBinder(RateOrderPresenter::class.java, "presenter"))
    }

    inner class presenterBinder(c: Class<*>, s: String) :
        PresenterField<RateOrderBottomSheetFragment>(c, s) {

        override fun a(t: RateOrderBottomSheetFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException for any other presenter type.
            t.presenter = presenter as RateOrderPresenter
        }

        override fun b(t: RateOrderBottomSheetFragment): MvpPresenter<*> {
            val fragment = t
            // Throws if Injector.appComponent is not set yet.
            val screenComponent = Injector.appComponent!!.rateOrderScreenComponent()
            return screenComponent.getRateOrderPresenter().also {
                // Initial state is dispatched before the presenter is returned. The arguments must
                // hold an Int under ARGUMENT_RATE and a String under ARGUMENT_ORDER_ID, otherwise
                // the casts throw.
                it.rateOrderStore.dispatch(
                    RateOrderAction.SetupInitialRateAndOrderIdAction(
                        fragment.requireArguments().get(ARGUMENT_RATE) as Int,
                        fragment.requireArguments().get(ARGUMENT_ORDER_ID) as String
                    )
                )
                // The presenter keeps the same component that created it.
                it.screenComponent = screenComponent
            }
        }
    }
}
