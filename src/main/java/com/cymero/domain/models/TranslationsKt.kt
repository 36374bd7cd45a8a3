/*
 * Gives the translation for the language, else the "ru" one, else an empty string.
 */
@file:JvmName("TranslationsKt")

package com.cymero.domain.models

import com.cymero.model.Translations

fun Translations.getTranslation(language: String): String {
    return translationMap[language] ?: translationMap["ru"] ?: ""
}
