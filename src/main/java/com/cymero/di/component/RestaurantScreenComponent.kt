/*
 * MapScope subcomponent that provides the restaurant presenter and fills the @Inject members of a
 * RestaurantFragment.
 */
package com.cymero.di.component

import com.cymero.di.scopes.MapScope
import com.cymero.presentation.presenters.map.RestaurantPresenter
import com.cymero.ui.fragments.checkout.map.RestaurantFragment

import dagger.Subcomponent

@MapScope
@Subcomponent
interface RestaurantScreenComponent {

    fun getRestaurantPresenter(): RestaurantPresenter?

    fun inject(restaurantFragment: RestaurantFragment?)

}
