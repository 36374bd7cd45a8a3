/*
 * Describes one variant group by its id, a title and a default product id.
 */
package com.cymero.modules.menu.domain.models.raw

data class RawProductVariants(
    val variantsId: Int,
    val defaultProductId: Int,
    val title: String
)
