/*
 * Describes to the Moxy library how to create the presenter of ConnectionProblemFragmentMvp and
 * inject it. It lists one LOCAL presenter field named "presenter". The library calls
 * providePresenter to build that presenter from a subcomponent of Injector.appComponent, then
 * calls bind to store it in the fragment's field.
 */
package com.cymero.ui.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.presentation.presenters.ConnectionProblemPresenter

open class `ConnectionProblemFragmentMvp$$PresentersBinder` : PresenterBinder<ConnectionProblemFragmentMvp>() {

    override fun getPresenterFields(): ArrayList<PresenterField<ConnectionProblemFragmentMvp>> {
        // Sized for the single presenter field this fragment has.
        val list = ArrayList<PresenterField<ConnectionProblemFragmentMvp>>(1)
        list.add(presenterBinder(ConnectionProblemPresenter::class.java, "presenter"))
        return list;
    }

    /**
     * Hands PresenterField the field name, the LOCAL type, a null id and the presenter class.
     */
    open inner class presenterBinder(c: Class<out MvpPresenter<*>>, s: String?): PresenterField<ConnectionProblemFragmentMvp>(s, PresenterType.LOCAL, null, c){
        override fun providePresenter(target: ConnectionProblemFragmentMvp): MvpPresenter<*> {
            // Injector.appComponent must be set before the first presenter is made, or the
            // assertion throws.
            val component = Injector.appComponent!!.connectionProblemComponent()
            val presenter = component.connectionProblemPresenter()
            // The presenter keeps the subcomponent that created it.
            presenter.component = component
            return presenter;
        }

        override fun bind(target: ConnectionProblemFragmentMvp, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ConnectionProblemPresenter;
        }
    }
}
