/*
 * Holds only a modifier's numeric identifier and its translated name.
 */
package com.cymero.modules.product.domain.models

import com.cymero.domain.models.Translations

data class OriginalModifier(
    val id: Long,
    val name: Translations
)
