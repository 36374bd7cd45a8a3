package com.cymero.utils

/**
 * Builds the number handed to the dialer: the main number, then each extension after a comma,
 * the dialer's pause. A blank main number gives a blank result.
 */
object PhoneHelper {

    fun buildDialNumber(callCenterPhone: String, additionalPhones: List<String>): String =
        if (callCenterPhone.isBlank()) "" else callCenterPhone + additionalPhones.joinToString("") { ",$it" }

    /**
     * The part of a full number before its extension marker ("доб." or "ext."); without a marker
     * the whole number.
     */
    fun getMainCallCenterNumber(fullNumber: String): String =
        fullNumber.substringBefore("доб.", "").ifBlank { fullNumber.substringBefore("ext.", "") }.ifBlank { fullNumber }

    /**
     * The extension after "доб." or "ext."; blank when the number has none.
     */
    fun getAdditionalCallCenterNumber(fullNumber: String): String =
        fullNumber.substringAfter("доб.", "").ifBlank { fullNumber.substringAfter("ext.", "") }
}
