/*
 * Declares a single country constant, whose title holds a two-letter lowercase code.
 */
package com.cymero.model.map.country

enum class CountryEnum(val title: String) {
    RUSSIA("ru");
}
