package com.cymero.modules.delete_account.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.cymero.di.Injector
import com.cymero.modules.delete_account.presentation.presenters.DeleteAccountPresenter
import java.util.ArrayList

/**
 * Tells the MVP library how to create and assign the fragment's presenter field.
 */
class `DeleteAccountFragmentMvp$$PresentersBinder` : PresenterBinder<DeleteAccountFragmentMvp>() {

    override fun a(): ArrayList<PresenterField<in DeleteAccountFragmentMvp>> {
        return ArrayList<PresenterField<in DeleteAccountFragmentMvp>>(1).apply {
            // The tag must match the field name "presenter".
            add(presenterBinder(DeleteAccountPresenter::class.java, "presenter"))
        }
    }

    inner class presenterBinder(
        presenterClass: Class<out MvpPresenter<*>>,
        tag: String
    ) : PresenterField<DeleteAccountFragmentMvp>(presenterClass, tag) {

        override fun a(delegated: DeleteAccountFragmentMvp, presenter: MvpPresenter<*>) {
            (delegated as DeleteAccountFragmentMvp).presenter = presenter as DeleteAccountPresenter
        }

        /**
         * Fails with a null error if appComponent has not been set before the presenter is first
         * created.
         */
        override fun b(delegated: DeleteAccountFragmentMvp): MvpPresenter<*> {
            val component = Injector.appComponent!!.deleteAccountComponent()
            // The component is stored on the presenter along with it.
            return component.createPresenter().also { it.pendingValue = component }
        }
    }
}
