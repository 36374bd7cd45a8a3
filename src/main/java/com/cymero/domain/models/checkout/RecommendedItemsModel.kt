/*
 * Holds one recommended product's id, type, amount, currency, image and title.
 */
package com.cymero.domain.models.checkout

data class RecommendedItemsModel(
    val productId: Int,
    val productType: String,
    val amount: Int,
    val currency: String,
    val image: String,
    val title: String
)
