/*
 * Pairs each bank constant with its lowercase string identifier.
 */
package com.cymero.model.payment

enum class BankName(val bankName: String) {
    TINKOFF("tinkoff"), SBERBANK("sberbank")
}
