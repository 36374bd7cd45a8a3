/*
 * Connects BonusHistoryDetailsPresenter to the fragment for the Moxy MVP library.
 * getPresenterFields declares one LOCAL presenter field tagged "presenter". The library calls
 * providePresenter to build an instance from the dependency-injection component, then bind to
 * store it in the fragment's presenter property.
 */
package com.cymero.modules.bonus_history.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.bonus_history.presentation.presenters.BonusHistoryDetailsPresenter

class BonusHistoryDetailsFragmentMvpPresentersBinder :
    PresenterBinder<BonusHistoryDetailsFragmentMvp>() {

    override fun getPresenterFields(): MutableList<PresenterField<BonusHistoryDetailsFragmentMvp>> {
        val presenters = ArrayList<PresenterField<BonusHistoryDetailsFragmentMvp>>(1)
        // The tag matches the fragment's presenter property, which bind writes.
        presenters.add(PresenterFieldBinder(BonusHistoryDetailsPresenter::class.java, "presenter"))
        return presenters
    }

    inner class PresenterFieldBinder(presenterClass: Class<out MvpPresenter<*>>, tag: String) :
        PresenterField<BonusHistoryDetailsFragmentMvp>(tag, PresenterType.LOCAL, null, presenterClass) {

        override fun bind(
            delegated: BonusHistoryDetailsFragmentMvp,
            presenter: MvpPresenter<*>
        ) {
            (delegated as BonusHistoryDetailsFragmentMvp).presenter =
                presenter as BonusHistoryDetailsPresenter
        }

        // Builds the presenter from the DI component and hands it the item from the fragment arguments
        override fun providePresenter(delegated: BonusHistoryDetailsFragmentMvp): MvpPresenter<*> {
            return (delegated as BonusHistoryDetailsFragmentMvp)
                .let {
                    // appComponent must be set before the fragment asks for its presenter,
                    // otherwise the !! throws.
                    val appComponent = Injector.appComponent!!
                    val bonusHistoryDetailsComponent = appComponent.bonusHistoryDetailsComponent()
                    val detailsPresenter = bonusHistoryDetailsComponent.getDetailsPresenter()
                    // Left null when the fragment has no arguments or no parcelable under
                    // CURRENT_SCAN_RESULT_KEY.
                    detailsPresenter.pendingItem =
                        delegated.arguments?.getParcelable("CURRENT_SCAN_RESULT_KEY")
                    // The presenter also keeps the component it was obtained from.
                    detailsPresenter.pendingValue = bonusHistoryDetailsComponent
                    detailsPresenter
                }
        }
    }
}
