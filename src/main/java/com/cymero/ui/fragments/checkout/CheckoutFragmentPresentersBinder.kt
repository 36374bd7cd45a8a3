/*
 * Tells Moxy about CheckoutFragment's presenter field. The one local field entry creates its
 * presenter through the fragment's providePresenter, and bind stores the result in the fragment's
 * presenter property.
 */
package com.cymero.ui.fragments.checkout

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.presentation.presenters.checkout.CheckoutPresenter

/**
 * Moxy binder that provides and injects the fragment's presenter field.
 */
open class `CheckoutFragment$$PresentersBinder` : PresenterBinder<CheckoutFragment>() {


    override fun getPresenterFields(): List<PresenterField<CheckoutFragment>> =
        arrayListOf(presenterBinder())


    inner class presenterBinder :
        PresenterField<CheckoutFragment>("presenter", PresenterType.LOCAL, null, CheckoutPresenter::class.java) {


        override fun providePresenter(view: CheckoutFragment) =
            view.providePresenter()


        override fun bind(view: CheckoutFragment, presenter: MvpPresenter<*>?) {
            // Any presenter that is not a CheckoutPresenter makes this cast throw.
            view.presenter = presenter as CheckoutPresenter
        }
    }
}
