package com.cymero.domain.interactors.map

import com.cymero.domain.models.checkout.cities.CityModel
import io.reactivex.functions.Function

/**
 * Оборачивает найденный город в список из одного элемента
 */
internal object CityToListFunction : Function<CityModel, List<CityModel>> {
    /**
     * Lets a single looked-up city feed a stream that expects a list; the list always holds
     * exactly that one city.
     */
    override fun apply(t: CityModel) = listOf(t)
}
