package com.cymero.model

/**
 * Класс для хранения переводов приложения.
 * Использует map ключей-значений.
 */
data class Translations(
    val translationMap: Map<String, String>
)
