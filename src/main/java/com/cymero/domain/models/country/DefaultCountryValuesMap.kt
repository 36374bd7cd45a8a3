/*
 * Maps each CountryEnum title to its default store value, kept as a string.
 */
package com.cymero.domain.models.country

object DefaultCountryValuesMap {

    val defStoreMap = mapOf(
        CountryEnum.RUSSIA.title to "74013271",
        CountryEnum.ESTONIA.title to "51"
    )

}
