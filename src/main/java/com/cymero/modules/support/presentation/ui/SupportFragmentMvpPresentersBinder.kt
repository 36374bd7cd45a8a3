/*
 * Moxy calls getPresenterFields, then providePresenter to create the support presenter and bind to
 * store it in the fragment; the field is marked LOCAL with no tag.
 */
package com.cymero.modules.support.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.support.presentation.presenters.SupportPresenter

/**
 * Binds the single SupportPresenter field of SupportFragmentMvp, named "presenter"; the presenter
 * comes from the fragment's own provider.
 */
class `SupportFragmentMvp$$PresentersBinder` : PresenterBinder<SupportFragmentMvp>() {

    inner class presenterBinder : PresenterField<SupportFragmentMvp>(
        "presenter", PresenterType.LOCAL, null, SupportPresenter::class.java
    ) {

        override fun bind(mvpView: SupportFragmentMvp, presenter: MvpPresenter<*>) {
            // Unchecked cast: the field is declared with SupportPresenter::class, so the presenter
            // passed in is expected to be of that class.
            mvpView.presenter = presenter as SupportPresenter
        }

        override fun providePresenter(mvpView: SupportFragmentMvp): MvpPresenter<*> {
            return mvpView.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<SupportFragmentMvp>> {
        // A new list and a new binder on each call.
        return arrayListOf(presenterBinder())
    }
}
