/*
 * Maps the locally stored city list to a Completable that selects the cart's city through the
 * presenter's city interactor.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.model.cart.CartModel
import com.cymero.model.cart.cities.CityModel
import io.reactivex.Completable
import kotlin.jvm.internal.Lambda

internal class CartPresenterCheckCity1(
    val presenter: CartPresenter,
    val model: CartModel
) : Lambda<Completable>(1), (List<CityModel>) -> Completable {

    // Switches the local city when the cart belongs to another city
    override fun invoke(localCityList: List<CityModel>): Completable {
        // An empty list or a blank cart city id leaves the selection unchanged, and the
        // Completable completes at once.
        if (localCityList.isNotEmpty() && !model.cartKfcCityId.isBlank()) {
            val cityId = model.cartKfcCityId
            // Only the first list entry is compared, so a matching first entry never triggers
            // selectCity.
            if (localCityList.first().kfcCityId != cityId) {
                return presenter.cityInteractor.selectCity(cityId)
            }
        }
        return Completable.complete()
    }
}
