/*
 * Immutable record of a cart item by id, title, price, currency and image.
 */
package com.cymero.domain.models

data class UnavailableCartItems(
    val id: String,
    val title: String,
    val price: Int,
    val currency: String,
    val imageSrc: String
)
