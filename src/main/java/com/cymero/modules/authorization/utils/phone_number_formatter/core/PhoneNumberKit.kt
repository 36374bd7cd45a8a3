/*
 * attachToInput must run first: it picks the country, keeps the EditText and installs a watcher
 * that rewrites each edit into the formatted form. isValidByLength then reads that same EditText.
 * All formatting goes through nationalDigits, which reduces the text to its national digits, and
 * format, which puts back "+", the code and the separators.
 */
package com.cymero.modules.authorization.utils.phone_number_formatter.core

import android.content.Context
import android.text.Editable
import android.widget.EditText
import com.cymero.modules.authorization.utils.phone_number_formatter.helpers.PhoneNumberTextWatcher
import com.cymero.modules.authorization.utils.phone_number_formatter.helpers.setTextIfChanged
import com.google.android.material.textfield.TextInputLayout

/**
 * Formats a phone input as the user types ("+7 900 123-45-67" for "ru") and tells whether the
 * number holds as many digits as the country's numbers have. Written from its callers
 * (EnterPhoneFragment, PhoneNumberKit_Factory).
 */
class PhoneNumberKit(context: Context) {

    private var input: EditText? = null
    private var country: Country = Country.of(null)

    fun attachToInput(inputLayout: TextInputLayout, countryIso: String) {
        val editText = inputLayout.editText ?: return
        country = Country.of(countryIso)
        input = editText
        editText.addTextChangedListener(object : PhoneNumberTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val formatted = format(s?.toString().orEmpty())
                // Formatting an already formatted string returns it unchanged, so the text set
                // below fires this watcher once more and it stops here.
                if (s?.toString() != formatted) {
                    editText.setTextIfChanged(formatted)
                    editText.setSelection(formatted.length)
                }
            }
        })
        editText.setTextIfChanged(format(editText.text.toString()))
    }

    /**
     * Before attachToInput the input is null, so the text is empty and the result is false.
     * Because nationalDigits caps at country.length, only a full number matches.
     */
    fun isValidByLength(): Boolean = nationalDigits(input?.text?.toString().orEmpty()).length == country.length

    private fun nationalDigits(text: String): String {
        var digits = text.filter { it.isDigit() }
        // Example: "+7 900" filters to "7900", then loses the code and becomes "900".
        if (digits.startsWith(country.code)) digits = digits.substring(country.code.length)
        return digits.take(country.length)
    }

    private fun format(text: String): String {
        val digits = nationalDigits(text)
        val out = StringBuilder("+").append(country.code)
        digits.forEachIndexed { index, c ->
            country.separators[index]?.let { out.append(it) }
            out.append(c)
        }
        // Example with code "7" and separators at indexes 0, 3, 6 and 8: "9001234567" becomes "+7
        // 900 123-45-67". No digits gives "+7 ", which nationalDigits reads back as empty.
        return if (digits.isEmpty()) "$out " else out.toString()
    }

    private class Country(val code: String, val length: Int, val separators: Map<Int, Char>) {
        companion object {
            fun of(iso: String?): Country = when (iso?.lowercase()) {
                else -> Country("7", 10, mapOf(0 to ' ', 3 to ' ', 6 to '-', 8 to '-'))
            }
        }
    }
}
