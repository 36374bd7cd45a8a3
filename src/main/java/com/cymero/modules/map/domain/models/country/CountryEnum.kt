/*
 * Lists the supported countries, each carrying a short string code in title.
 */
package com.cymero.modules.map.domain.models.country

enum class CountryEnum(val title: String) {
    RUSSIA("ru");
}
