/*
 * Pairs an image URL with an order number; RecSetGroup also carries an imageOrder.
 */
package com.cymero.modules.recommendations.sets.presentation.model

data class RecSetImage(
    val imageOrder: Int,
    val imageUrl: String
)
