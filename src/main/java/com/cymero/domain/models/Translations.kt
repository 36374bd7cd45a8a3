/*
 * Holds texts keyed by language code: get falls back to "ru", while getOrEmpty does not.
 */
package com.cymero.domain.models

data class Translations(val translationMap: Map<String, String>) {

    fun get(language: String) = translationMap[language] ?: translationMap["ru"] ?: ""

    fun getOrEmpty(language: String) = translationMap[language] ?: ""
}
