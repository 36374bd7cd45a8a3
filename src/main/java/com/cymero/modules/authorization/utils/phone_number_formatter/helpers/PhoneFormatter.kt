/*
 * Strips dashes and spaces from a phone string, and treats null as an empty string, so the result
 * is never null.
 */
package com.cymero.modules.authorization.utils.phone_number_formatter.helpers

import kotlin.text.replace

object PhoneFormatter {
    fun clearPhoneSymbols(phone: String?): String {
        return phone.orEmpty().replace("-", "", true).replace(" ", "", true)
    }
}
