/*
 * Tells the MVP library how to create and attach the fragment's presenter through a single LOCAL
 * field named "presenter". providePresenter builds a new CouponsFeedComponent from the app
 * component, takes its presenter and stores the component on it, so the fragment can later inject
 * itself. bind then writes the instance into the fragment's field.
 */
package com.cymero.modules.promotions.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.promotions.di.CouponsFeedComponent
import com.cymero.modules.promotions.presentation.presenters.PromotionsPresenter

class `PromotionsFragmentMvp$$PresentersBinder` : PresenterBinder<PromotionsFragmentMvp>() {
    override fun getPresenterFields(): ArrayList<PresenterField<PromotionsFragmentMvp>> {
        val presenters = ArrayList<PresenterField<PromotionsFragmentMvp>>(1)
        val presenterField = object :
            PresenterField<PromotionsFragmentMvp>("presenter", PresenterType.LOCAL, null, PromotionsPresenter::class.java) {
            override fun bind(delegated: PromotionsFragmentMvp, presenter: MvpPresenter<*>?) {
                // The cast throws if the library ever supplies a presenter of another type.
                delegated.presenter = presenter as PromotionsPresenter
            }

            override fun providePresenter(delegated: PromotionsFragmentMvp): MvpPresenter<*> {
                // The not-null assertion throws if the Injector has no app component yet.
                val component: CouponsFeedComponent = Injector.appComponent!!.couponsFeedComponent()
                val presenter = component.getPresenter()
                // The fragment later takes the component back from the presenter to inject itself
                presenter.pendingValue = component
                return presenter
            }
        }
        presenters.add(presenterField)
        return presenters
    }
}
