/*
 * Returns the Russian title of the first city in the list, or an empty string when the list is
 * empty; MoEngageAnalytics maps its city stream through this function.
 */
package com.cymero.kfc_analytics_module.moEngage

import com.cymero.model.cart.cities.CityModel

fun cityTitle(city: List<CityModel>): String {
    return if (city.isEmpty()) "" else city.first().cityTitleRu
}
