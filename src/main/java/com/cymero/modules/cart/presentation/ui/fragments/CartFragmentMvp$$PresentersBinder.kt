/*
 * Binds a CartPresenter to the fragment's presenter property for the Moxy MVP library.
 * getPresenterFields describes a single field under the tag "presenter", providePresenter builds
 * the instance from the cart screen component, and bind writes it back into the fragment. The
 * LOCAL type ties the presenter to this view rather than sharing it globally.
 */
package com.cymero.modules.cart.presentation.ui.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.cart.presentation.presenters.CartPresenter

class `CartFragmentMvp$$PresentersBinder` : PresenterBinder<CartFragmentMvp>() {

    override fun getPresenterFields(): List<PresenterField<CartFragmentMvp>> {
        val presenterBinders: MutableList<PresenterField<CartFragmentMvp>> = ArrayList(1)
        presenterBinders.add(presenterBinder(CartPresenter::class.java, "presenter"))
        return presenterBinders
    }

    inner class presenterBinder(
        intfaceClass: Class<out MvpPresenter<*>>,
        tag: String,
    ) : PresenterField<CartFragmentMvp>(tag, PresenterType.LOCAL, null, intfaceClass) {
        override fun bind(delegated: CartFragmentMvp, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            delegated.presenter = presenter as CartPresenter
        }

        override fun providePresenter(delegated: CartFragmentMvp): MvpPresenter<*> {
            // The !! throws if Injector.appComponent is still null, so the app component must
            // exist before the fragment asks for its presenter.
            val component = Injector.appComponent!!.cartScreenComponent()
            val presenter = component.getCartPresenter()

            // The presenter keeps a reference to the same component that created it.
            presenter.component = component

            return presenter
        }
    }
}
