/*
 * Moxy reads getPresenterFields for the fragment and calls providePresenter when it keeps no
 * presenter for the tag "presenter". It then calls bind to put the presenter into the fragment.
 * The field is LOCAL and has a null presenter id.
 */
package com.cymero.modules.cart.presentation.ui.fragments.one_ruble

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.cart.presentation.presenters.OneRubleAllPromotionsPresenter

/**
 * Moxy binder that creates the one-ruble promotions presenter through the fragment's
 * @ProvidePresenter method and assigns it to the fragment's presenter field.
 */
class `OneRubleAllPromotionsFragmentMvp$$PresentersBinder` : PresenterBinder<OneRubleAllPromotionsFragmentMvp>() {

    override fun getPresenterFields(): List<PresenterField<OneRubleAllPromotionsFragmentMvp>> {
        // Capacity 1 matches the single field added on the next line.
        val presenterBinders: MutableList<PresenterField<OneRubleAllPromotionsFragmentMvp>> = ArrayList(1)
        presenterBinders.add(presenterBinder(OneRubleAllPromotionsPresenter::class.java, "presenter"))
        return presenterBinders
    }

    inner class presenterBinder(
        intfaceClass: Class<out MvpPresenter<*>>,
        tag: String,
    ) : PresenterField<OneRubleAllPromotionsFragmentMvp>(tag, PresenterType.LOCAL, null, intfaceClass) {
        /**
         * The cast expects a OneRubleAllPromotionsPresenter, and another presenter type under this
         * tag throws here.
         */
        override fun bind(delegated: OneRubleAllPromotionsFragmentMvp, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as OneRubleAllPromotionsPresenter
        }

        /**
         * Creation is left to the fragment's own providePresenter, so the fragment decides how the
         * presenter gets its dependencies.
         */
        override fun providePresenter(delegated: OneRubleAllPromotionsFragmentMvp): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
