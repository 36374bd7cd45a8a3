/*
 * Tells the MVP library about the one presenter field of AddCardFragmentMvp and how to fill it.
 * providePresenter builds AddCardPresenter from a new add-card screen component and leaves that
 * component on the presenter. bind then assigns the presenter to the fragment's field.
 */
package com.cymero.modules.payment.ui.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.payment.presentation.presenters.AddCardPresenter

class AddCardFragmentMvpPresentersBinder : PresenterBinder<AddCardFragmentMvp>() {

    override fun getPresenterFields(): MutableList<PresenterField<AddCardFragmentMvp>> {
        val presenters = ArrayList<PresenterField<AddCardFragmentMvp>>(1)
        presenters.add(PresenterFieldBinder(AddCardPresenter::class.java, "presenter"))
        return presenters
    }

    /**
     * Declared as a LOCAL presenter under the tag "presenter", with null as the third constructor
     * argument.
     */
    inner class PresenterFieldBinder(
        clazz: Class<out MvpPresenter<*>>, tag: String
    ) : PresenterField<AddCardFragmentMvp>(tag, PresenterType.LOCAL, null, clazz) {

        override fun bind(target: AddCardFragmentMvp, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AddCardPresenter
        }

        override fun providePresenter(target: AddCardFragmentMvp): MvpPresenter<*> {
            // Injector.appComponent must be set before the presenter is first needed, because of
            // the `!!`; each call makes a new screen component.
            val component = Injector.appComponent!!.addCardScreenComponent()
            val instance = component.presenter()

            // The screen component is kept on the presenter so the fragment can inject itself
            instance.pendingValue = component
            return instance
        }
    }
}
