/*
 * Turns a currency code string into a Currency value and reports any code it does not recognize.
 */
package com.cymero.domain.models

import com.cymero.logging.reportError
import com.cymero.model.Currency
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CurrencyMapper @Inject constructor() {

    companion object {
        @JvmStatic
        fun toCurrency(currency: String?): Currency {
            // Only "RUB" is recognized; any other code, null included, is reported and gives
            // Currency.EmptyCurrency rather than throwing.
            return when (currency) {
                "RUB" -> Currency.RussianCurrency
                else -> {
                    reportError("CurrencyMapper", "Map currency error. Unknown country code: $currency")
                    Currency.EmptyCurrency
                }
            }
        }
    }
}
