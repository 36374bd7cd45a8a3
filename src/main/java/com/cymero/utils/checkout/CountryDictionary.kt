/*
 * Maps the keys "RU" and "EE" to a localized name from string resources, or to a fixed English
 * name; any other key, including lowercase, yields an empty string.
 */
package com.cymero.utils.checkout

import android.content.Context
import com.cymero.R

object CountryDictionary {
    fun getCountryString(countryKey: String, context: Context): String {
        return when (countryKey) {
            "RU" -> context.getString(R.string.russia)
            "EE" -> context.getString(R.string.estonia)
            else -> ""
        }
    }

    fun getCountryEng(countryKey: String): String {
        return when (countryKey) {
            "RU" -> "Russia"
            "EE" -> "Estonia"
            else -> ""
        }
    }
}
