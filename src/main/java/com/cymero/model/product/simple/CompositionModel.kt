/*
 * Wraps a single composition title; DishCompositionModel keeps a list of these.
 */
package com.cymero.model.product.simple

data class CompositionModel(
    val title: String
)
