/*
 * Describes a modifier by title, id, integer quantity and group type string.
 */
package com.cymero.domain.models.checkout

data class ModifierModel(val title: String,
                         val modifierId: String,
                         val quantity: Int,
                         val groupType: String)
