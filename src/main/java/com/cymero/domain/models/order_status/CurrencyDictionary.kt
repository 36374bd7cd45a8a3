/*
 * Translates between currency codes and their symbols in both directions, and picks a currency
 * code from a CountryEnum title.
 */
package com.cymero.domain.models.order_status

import com.cymero.domain.models.country.CountryEnum

object CurrencyDictionary {

    const val CURRENCY_RUB = "RUB"
    const val CURRENCY_EUR = "EUR"
    const val CURRENCY_ILS = "ILS"

    const val CURRENCY_SYMBOL_RUB = "\u20bd"
    const val CURRENCY_SYMBOL_EUR = "\u20ac"
    const val CURRENCY_SYMBOL_ILS = "\u20aa"

    val currencyMap = mapOf(
        CURRENCY_RUB to CURRENCY_SYMBOL_RUB,
        CURRENCY_EUR to CURRENCY_SYMBOL_EUR,
        CURRENCY_ILS to CURRENCY_SYMBOL_ILS
    )

    /**
     * Inverse of currencyMap; it must be updated with it when a currency is added, or symbol
     * lookups return null.
     */
    val currencyMapRevert = mapOf(
        CURRENCY_SYMBOL_RUB to CURRENCY_RUB,
        CURRENCY_SYMBOL_EUR to CURRENCY_EUR,
        CURRENCY_SYMBOL_ILS to CURRENCY_ILS,
    )

    /**
     * Only Russia and Estonia have entries, so ILS can be reached only through the symbol maps.
     */
    val countryCurrencyMap = mapOf(
        CountryEnum.RUSSIA.title to CURRENCY_RUB,
        CountryEnum.ESTONIA.title to CURRENCY_EUR
    )

}
