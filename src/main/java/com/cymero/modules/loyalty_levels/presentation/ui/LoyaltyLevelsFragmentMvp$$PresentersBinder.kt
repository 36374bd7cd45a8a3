/*
 * Supplies Moxy with the fragment's single presenter field. The presenter delegate reads it from
 * getPresenterFields, calls providePresenter to build a LoyaltyLevelsPresenter from the DI graph,
 * and bind stores the result in the fragment's presenter property.
 */
package com.cymero.modules.loyalty_levels.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.loyalty_levels.presentation.presenters.LoyaltyLevelsPresenter

class `LoyaltyLevelsFragmentMvp$$PresentersBinder` : PresenterBinder<LoyaltyLevelsFragmentMvp>() {

    inner class presenterBinder(
        keyClass: Class<out MvpPresenter<*>>,
        tag: String
    ) : PresenterField<LoyaltyLevelsFragmentMvp>(
        tag, PresenterType.LOCAL, null, keyClass
    ) {
        override fun bind(target: LoyaltyLevelsFragmentMvp, presenter: MvpPresenter<*>) {
            target.presenter = presenter as LoyaltyLevelsPresenter
        }

        override fun providePresenter(delegated: LoyaltyLevelsFragmentMvp): MvpPresenter<*> {
            // The !! throws if appComponent has not been set, so the application graph must exist
            // before this presenter is first created. The subcomponent is handed to the presenter
            // along with it.
            val component = Injector.appComponent!!.loyaltyLevelsComponent()
            val presenter = component.getPresenter()
            presenter.component = component
            return presenter
        }
    }

    override fun getPresenterFields(): ArrayList<PresenterField<LoyaltyLevelsFragmentMvp>> {
        val presenters = ArrayList<PresenterField<LoyaltyLevelsFragmentMvp>>(1)
        presenters.add(
            presenterBinder(
                LoyaltyLevelsPresenter::class.java,
                "presenter"
            )
        )
        return presenters
    }
}
