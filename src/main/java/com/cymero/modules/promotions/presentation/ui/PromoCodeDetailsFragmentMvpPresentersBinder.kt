/*
 * Supplies Moxy's presenter binding for PromoCodeDetailsFragmentMvp. It declares one LOCAL
 * presenter field tagged "presenter" and builds that presenter from the promo code details DI
 * component. It then assigns the presenter to the fragment's lateinit field.
 */
package com.cymero.modules.promotions.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.promotions.presentation.presenters.PromoCodeDetailsPresenter

class `PromoCodeDetailsFragmentMvp$$PresentersBinder` : PresenterBinder<PromoCodeDetailsFragmentMvp>() {

    override fun getPresenterFields(): MutableList<PresenterField<PromoCodeDetailsFragmentMvp>> {
        return mutableListOf(
            presenterBinder(PromoCodeDetailsPresenter::class.java, "presenter")
        )
    }

    inner class presenterBinder(
        superclass: Class<out MvpPresenter<*>>,
        tag: String
    ) : PresenterField<PromoCodeDetailsFragmentMvp>(tag, PresenterType.LOCAL, null, superclass) {
        override fun bind(delegated: PromoCodeDetailsFragmentMvp, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            delegated.presenter = presenter as PromoCodeDetailsPresenter
        }

        override fun providePresenter(delegated: PromoCodeDetailsFragmentMvp): MvpPresenter<*> {
            // Throws if Injector.appComponent has not been set before the presenter is requested.
            val component =
                Injector.appComponent!!
                    .promoCodeDetailsComponent()
            val presenter = component.getPromoCodeDetailsPresenter()
            // The component that produced the presenter is kept on the presenter itself through
            // pendingValue.
            presenter.pendingValue = component
            return presenter
        }
    }
}
