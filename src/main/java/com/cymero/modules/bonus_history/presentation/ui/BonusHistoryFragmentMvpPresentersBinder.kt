/*
 * Supplies the Moxy binding for BonusHistoryFragmentMvp: one LOCAL presenter field tagged
 * "presenter". The framework asks it to create the presenter from the bonus history component and
 * then assigns the presenter to the fragment's field.
 */
package com.cymero.modules.bonus_history.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.bonus_history.presentation.presenters.BonusHistoryPresenter

class BonusHistoryFragmentMvpPresentersBinder : PresenterBinder<BonusHistoryFragmentMvp>() {

    override fun getPresenterFields(): List<PresenterField<BonusHistoryFragmentMvp>> {
        val presenterFields = ArrayList<PresenterField<BonusHistoryFragmentMvp>>(1)

        presenterBinder(BonusHistoryPresenter::class.java, "presenter")
            .let(presenterFields::add)

        return presenterFields
    }


    /**
     * Generic over the presenter type but used only with BonusHistoryPresenter, which makes the
     * casts below hold.
     */
    inner class presenterBinder<Presenter : MvpPresenter<in BonusHistoryFragmentMvp>>(
        presenterClass: Class<Presenter>, tag: String,
    ) : PresenterField<BonusHistoryFragmentMvp>(tag, PresenterType.LOCAL, null, presenterClass) {

        override fun bind(view: BonusHistoryFragmentMvp, presenter2: MvpPresenter<*>?) {
            view.presenter = presenter2 as BonusHistoryPresenter
        }

        override fun providePresenter(view: BonusHistoryFragmentMvp): Presenter? {
            // Requires Injector.appComponent to be set before this presenter is first created,
            // otherwise the !! throws.
            val component = Injector.appComponent!!.bonusHistoryComponent()
            val presenter = component.getPresenter()
            // The component that produced the presenter is stored on it in pendingValue before it
            // is returned.
            presenter.pendingValue = component
            @Suppress("UNCHECKED_CAST")
            return presenter as Presenter
        }

    }

}
