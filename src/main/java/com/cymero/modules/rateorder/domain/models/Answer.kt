/*
 * Domain survey answer; value is untyped, so callers must check its type.
 */
package com.cymero.modules.rateorder.domain.models

data class Answer(
    val id: String?,
    val nextItemIds: List<String?>?,
    val translation: Map<String, TranslationTitle>?,
    val value: Any?
)
