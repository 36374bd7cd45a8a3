package com.cymero.utils

/**
 * Builds the number handed to the dialer: the main number, then each extension after a comma,
 * the dialer's pause. A blank main number gives a blank result.
 */
object PhoneHelper {

    fun buildDialNumber(callCenterPhone: String, additionalPhones: List<String>): String =
        if (callCenterPhone.isBlank()) "" else callCenterPhone + additionalPhones.joinToString("") { ",$it" }
}
