/*
 * Tells the MVP library how to fill the single presenter field of RestaurantFragmentMvp. The
 * presenter comes from the map screen component, receives that component, and is then assigned to
 * the fragment's presenter property.
 */
package com.cymero.modules.map.presentation.ui.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.map.presentation.presenters.RestaurantPresenter

class RestaurantFragmentMvpPresentersBinder : PresenterBinder<RestaurantFragmentMvp>() {
    override fun getPresenterFields(): MutableList<PresenterField<RestaurantFragmentMvp>> {
        val delegates = ArrayList<PresenterField<RestaurantFragmentMvp>>(1)

        delegates.add(PresenterFieldBinding())
        return delegates
    }

    /**
     * "presenter" names the fragment property to fill; the presenter is local, with no tag.
     */
    inner class PresenterFieldBinding : PresenterField<RestaurantFragmentMvp>(
        "presenter", PresenterType.LOCAL, null, RestaurantPresenter::class.java
    ) {

        override fun providePresenter(delegated: RestaurantFragmentMvp): MvpPresenter<*> {
            val component = Injector.getMapScreenComponent()
            return component.restaurantPresenter().apply {
                // The created presenter receives the component it came from through pendingValue.
                pendingValue = component
            }
        }

        override fun bind(delegated: RestaurantFragmentMvp, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as RestaurantPresenter
        }
    }
}
