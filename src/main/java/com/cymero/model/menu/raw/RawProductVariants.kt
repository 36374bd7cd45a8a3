/*
 * Describes a variants group by id and title, plus its default product id.
 */
package com.cymero.model.menu.raw

data class RawProductVariants(
    val variantsId: Int,
    val defaultProductId: Int,
    val title: String
)
