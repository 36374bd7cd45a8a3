/*
 * Supplies terms text for a country code, returned synchronously as a string.
 */
package com.cymero.modules.authorization.domain.repositories

interface TermsRepository {

    fun getTermsByCountry(country: String):String
}
