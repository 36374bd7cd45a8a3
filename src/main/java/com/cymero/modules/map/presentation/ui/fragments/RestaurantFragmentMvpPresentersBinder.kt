package com.cymero.modules.map.presentation.ui.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.cymero.di.Injector
import com.cymero.modules.map.presentation.presenters.RestaurantPresenter
import com.cymero.presentation.presenters.BasePresenter

class RestaurantFragmentMvpPresentersBinder : PresenterBinder<RestaurantFragmentMvp>() {
    /**
     * Declares the single presenter field, "presenter", that the MVP library injects into the
     * fragment.
     */
    override fun a(): ArrayList<*> {
        val delegates = ArrayList<PresenterFieldBinding>(1)

        delegates.add(PresenterFieldBinding(RestaurantPresenter::class.java, "presenter"))
        return delegates
    }

    inner class PresenterFieldBinding(presenterClass: Class<out BasePresenter<*>>, tag: String?)
        : PresenterField<RestaurantFragmentMvp>(presenterClass, tag) {

        override fun b(delegated: RestaurantFragmentMvp): MvpPresenter<*> {
            // The presenter comes from the map screen component, not from a fresh instance. It is
            // handed the component through pendingValue.
            val component = Injector.getMapScreenComponent()
            return component.presenter.apply {
                pendingValue = component
            }
        }

        override fun a(delegated: RestaurantFragmentMvp, presenter: MvpPresenter<*>) {
            // The cast fails if the component supplies a presenter of another type.
            delegated.presenter = presenter as RestaurantPresenter
        }
    }
}
