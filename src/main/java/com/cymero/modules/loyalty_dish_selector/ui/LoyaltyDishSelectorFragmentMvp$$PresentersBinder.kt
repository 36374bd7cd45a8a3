/*
 * Moxy lists the fragment's one LOCAL field tagged "presenter" and creates it through
 * providePresenter when none is kept for that tag. bind then assigns it to the fragment.
 */
package com.cymero.modules.loyalty_dish_selector.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.loyalty_dish_selector.presenters.LoyaltyDishSelectorPresenter

class `LoyaltyDishSelectorFragmentMvp$$PresentersBinder` : PresenterBinder<LoyaltyDishSelectorFragmentMvp>() {
    /**
     * Lists the single presenter field that gets injected, tagged "presenter".
     */
    override fun getPresenterFields(): ArrayList<PresenterField<LoyaltyDishSelectorFragmentMvp>> {
        // Capacity 1 matches the single field added on the next line.
        val presenterFields = ArrayList<PresenterField<LoyaltyDishSelectorFragmentMvp>>(1)
        presenterFields.add(presenterBinder(LoyaltyDishSelectorPresenter::class.java, "presenter"))
        return presenterFields
    }

    /**
     * The class cast and the nullable tag are fed by the one call above, which passes
     * LoyaltyDishSelectorPresenter and "presenter".
     */
    inner class presenterBinder(
        presenterClass: Class<out LoyaltyDishSelectorPresenter?>?, tag: String?
    ) : PresenterField<LoyaltyDishSelectorFragmentMvp>(tag, PresenterType.LOCAL, null, presenterClass as Class<out MvpPresenter<*>>) {
        override fun bind(target: LoyaltyDishSelectorFragmentMvp, presenter: MvpPresenter<*>) {
            // The cast expects a LoyaltyDishSelectorPresenter, and any other stored type throws.
            target.presenter = presenter as LoyaltyDishSelectorPresenter
        }

        // The fragment's @ProvidePresenter method builds the presenter.
        override fun providePresenter(target: LoyaltyDishSelectorFragmentMvp): MvpPresenter<*> =
            target.provideDishCardPresenter()
    }
}
