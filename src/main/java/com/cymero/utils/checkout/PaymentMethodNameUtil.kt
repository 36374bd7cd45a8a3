package com.cymero.utils.checkout

import android.text.TextUtils

object PaymentMethodNameUtil {
    /**
     * Если название оканчивается на 4 цифры, показываем в UI маску "• • • • 1000", иначе название как есть
     */
    fun maskCardNumber(methodName: String): String {
        // For names shorter than four characters this is the whole name, so "123" also counts as
        // digits.
        val lastFour = methodName.takeLast(4)
        return if (TextUtils.isDigitsOnly(lastFour)) "• • • • $lastFour" else methodName
    }
}
