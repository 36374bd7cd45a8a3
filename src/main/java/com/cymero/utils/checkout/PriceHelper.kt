/*
 * Divides integer amounts by 100 with rounding and formats the result as a string, optionally
 * followed by a currency symbol; each formatter goes through divideRounded.
 */
package com.cymero.utils.checkout

import com.cymero.model.Currency

object PriceHelper {
    // Деление с округлением до ближайшего целого.
    fun divideRounded(a: Int, b: Int): Int {
        // Halves round up, e.g. 250/100 = 2.5 → 3 and 149/100 → 1.
        return Math.round(a.toFloat() / b)
    }

    fun divisionWithRounding(a: Int, b: Int = 100): Int = divideRounded(a, b)

    fun toMajorUnits(minor: Int): Int = divideRounded(minor, 100)

    fun formatAmount(minor: Int): String = toMajorUnits(minor).toString()

    fun formatPriceWithCurrency(minor: Int, currency: Currency): String =
        "${formatAmount(minor)} ${currency.symbol}"

    fun formatPriceByCurrencySymbol(minor: Int, currencySymbol: String): String =
        "${formatAmount(minor)} $currencySymbol"
}
