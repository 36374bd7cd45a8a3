/*
 * Describes one optional extra with its translated name, image, price, currency and a nullable
 * upper limit.
 */
package com.cymero.modules.product.domain.models

import com.cymero.domain.models.Translations

data class ExtraModifier(
    val id: Long,
    val name: Translations,
    val imageUrl: String,
    val upLimit: Int?,
    val price: Int,
    val currency: String
)
