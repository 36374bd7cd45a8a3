/*
 * Holds one product group of a recommendation set, with its titles, ordering values and products.
 */
package com.cymero.modules.recommendations.sets.domain.model

import com.cymero.model.product.simple.ProductFull

data class RecSetGroupItem(
    val groupTitle: String,
    val groupChooseTitle: String,
    val order: Int,
    val imageOrder: Int,
    val recProducts: List<ProductFull>
)
