/*
 * Maps each supported bank to the lowercase string key stored with it.
 */
package com.cymero.modules.payment.utils.platform_pay

enum class BankName(val bankName: String) {
    TINKOFF("tinkoff"),
    SBERBANK("sberbank"),
}
