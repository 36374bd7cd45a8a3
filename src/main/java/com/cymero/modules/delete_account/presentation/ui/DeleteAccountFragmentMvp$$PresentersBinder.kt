/*
 * Binds the delete-account presenter into DeleteAccountFragmentMvp for Moxy. It lists one
 * presenter field tagged "presenter", creates the presenter through the app's Dagger
 * delete-account subcomponent, and assigns it to the fragment's presenter property.
 */
package com.cymero.modules.delete_account.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.delete_account.presentation.presenters.DeleteAccountPresenter
import java.util.ArrayList

class `DeleteAccountFragmentMvp$$PresentersBinder` : PresenterBinder<DeleteAccountFragmentMvp>() {

    override fun getPresenterFields(): MutableList<PresenterField<DeleteAccountFragmentMvp>> {
        return ArrayList<PresenterField<DeleteAccountFragmentMvp>>(1).apply {
            add(presenterBinder(DeleteAccountPresenter::class.java, "presenter"))
        }
    }

    /**
     * LOCAL type ties the presenter to this fragment's delegate rather than sharing it globally.
     */
    inner class presenterBinder(
        presenterClass: Class<out MvpPresenter<*>>,
        tag: String
    ) : PresenterField<DeleteAccountFragmentMvp>(tag, PresenterType.LOCAL, null, presenterClass) {

        override fun bind(delegated: DeleteAccountFragmentMvp, presenter: MvpPresenter<*>?) {
            (delegated as DeleteAccountFragmentMvp).presenter = presenter as DeleteAccountPresenter
        }

        override fun providePresenter(delegated: DeleteAccountFragmentMvp): MvpPresenter<*> {
            // appComponent!! throws if the app component has not been set, so injection must be
            // set up before the fragment creates presenters.
            return Injector.appComponent!!.deleteAccountComponent().createPresenter()
        }
    }
}
