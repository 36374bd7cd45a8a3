/*
 * Lists the supported countries, each carrying a short country code.
 */
package com.cymero.domain.models.country

enum class CountryEnum(val title: String) {

    RUSSIA("ru"),
    ESTONIA("ee")
}
