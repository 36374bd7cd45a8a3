/*
 * Groups the price, country code, currency code and bank into one immutable value.
 */
package com.cymero.modules.payment.domain.models

import com.cymero.modules.payment.utils.platform_pay.BankName

data class InitPlatformPayData(
    val price:Int,
    val countryCode:String,
    val currencyCode:String,
    val bank: BankName
)
