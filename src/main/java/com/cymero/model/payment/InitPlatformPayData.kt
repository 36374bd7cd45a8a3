/*
 * Bundles an Int price, a country code, a Currency and a BankName.
 */
package com.cymero.model.payment

import com.cymero.model.Currency

data class InitPlatformPayData(
        val price: Int,
        val countryCode: String,
        val currency: Currency,
        val bank: BankName
)
