/*
 * Pairs a nullable rate title with a nullable title.
 */
package com.cymero.modules.rateorder.domain.models

data class TranslationTitle(
        val rateTitle: String?,
        val title: String?
)
