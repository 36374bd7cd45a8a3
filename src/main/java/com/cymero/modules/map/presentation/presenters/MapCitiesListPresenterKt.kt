/*
 * Pins the presenter's current city to the front of its city list and keeps the others in order.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.model.cart.cities.CityModel

fun moveCurrentCityToTop(presenter: MapCitiesListPresenter) {
    val currentCity = presenter.currentCity ?: return
    val list = arrayListOf<CityModel>()
    presenter.cities?.also(list::addAll) ?: return
    // Matched by kfcCityId; the currentCity object goes to the front, e.g. [A, B, C] with B gives
    // [B, A, C].
    val indexCurrentCity = presenter.cities?.indexOfFirst { city ->
        city.kfcCityId == currentCity.kfcCityId
    } ?: -1

    if (indexCurrentCity == (-1))
        return

    list.removeAt(indexCurrentCity)
    list.add(0, currentCity)

    if (list.isNotEmpty())
        presenter.cities = list
}
