/*
 * Describes one recommendation set with its id, titles, order, image scheme, base product image
 * order and groups.
 */
package com.cymero.modules.recommendations.sets.domain.model

data class RecSetItemModel(
    val id: String,
    val titleSet: String,
    val baseProductTitle: String,
    val order: Int,
    val imageSchemeId: ImageSchemeEnum,
    val baseProductImageOrder: Int,
    val groups: List<RecSetGroupItem>
)
