/*
 * Loads the terms text for a country from the app's bundled assets as a single string.
 */
package com.cymero.modules.authorization.data.repositories

import android.content.Context
import android.util.Log
import com.cymero.modules.authorization.domain.repositories.TermsRepository
import com.cymero.modules.map.domain.models.country.CountryEnum
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class TermsRepositoryImpl(
    val context: Context
): TermsRepository {

    companion object {
        const val TAG = "TermsRepositoryImpl"
    }

    override fun getTermsByCountry(country: String): String {
        // Only an exact match with Russia's title picks the Russian file; every other value,
        // including an empty one, gets the US file.
        val fileName = if (country == CountryEnum.RUSSIA.title) "terms_ru" else "terms_us"

        var html = ""

        try {
            val str = StringBuilder()
            val inputStream = context.assets?.open(fileName)
            val reader = BufferedReader(InputStreamReader(inputStream))

            var s: String = ""

            // readLine gives null at end of stream. Each line is kept in s and followed by a
            // newline, so the result ends with one.
            while (reader.readLine()?.also { s = it } !== null) {
                str.append(s)
                str.append('\n')
            }

            reader.close()

            html = str.toString()
        } catch (e: IOException) {
            Log.e(TAG, "getTermsByCountry: error", e)
        }

        return html
    }

}
