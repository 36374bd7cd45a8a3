/*
 * Holds one extra option; its currency is a Currency object, and upLimit is nullable.
 */
package com.cymero.model.product.simple.modifiers

import com.cymero.model.Currency
import com.cymero.model.Translations

data class ExtraModifier(
    val id: Long,
    val name: Translations,
    val imageUrl: String,
    val upLimit: Int?,
    val price: Int,
    val currency: Currency
)
