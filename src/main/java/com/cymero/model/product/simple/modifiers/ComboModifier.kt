/*
 * Holds one option of a combo group, with an integer price, a currency string, an optional linked
 * product and a stop-list flag.
 */
package com.cymero.model.product.simple.modifiers

import com.cymero.model.Translations
import com.cymero.model.product.simple.ProductFull

data class ComboModifier(
    val id: Long,
    val modifierProductId: Int,
    val name: Translations,
    val imageUrl: String,
    val price: Int,
    val currency: String,
    val product: ProductFull?,
    val containedInStopList : Boolean
)
