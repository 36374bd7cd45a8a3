/*
 * Has the same shape as FullProductRecData, but refers to products only by integer id.
 */
package com.cymero.model.recommendations

data class ProductRecIdsData(
    val title: String,
    val productIds: List<Int>,
    val isPageProduct: Boolean,
    val isPopupProduct: Boolean
)
