/*
 * Pairs a titled list of full products with the isPageProduct and isPopupProduct flags.
 */
package com.cymero.model.recommendations

import com.cymero.model.product.simple.ProductFull

data class FullProductRecData(
    val title: String,
    val products: List<ProductFull>,
    val isPageProduct: Boolean,
    val isPopupProduct: Boolean
)
