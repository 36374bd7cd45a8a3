package com.cymero.domain.models

/**
 * Symbol and code maps must stay mirror images; adding a currency means updating both.
 */
object CurrencyDictionary {

    const val CURRENCY_RUB = "RUB"
    const val CURRENCY_EUR = "EUR"
    const val CURRENCY_ILS = "ILS"

    const val CURRENCY_SYMBOL_RUB = "₽"
    const val CURRENCY_SYMBOL_EUR = "€"
    const val CURRENCY_SYMBOL_ILS = "₪"

    /**
     * Соответствия международной аббревиатуры для валют с символом валюты
     */
    val currencyMap = mapOf(
        CURRENCY_RUB to CURRENCY_SYMBOL_RUB,
        CURRENCY_EUR to CURRENCY_SYMBOL_EUR,
        CURRENCY_ILS to CURRENCY_SYMBOL_ILS
    )

    /**
     * Соответствия символа валюты для валют с международной аббревиатурой
     */
    val currencyMapRevert = mapOf(
        CURRENCY_SYMBOL_RUB to CURRENCY_RUB,
        CURRENCY_SYMBOL_EUR to CURRENCY_EUR,
        CURRENCY_SYMBOL_ILS to CURRENCY_ILS
    )
}
