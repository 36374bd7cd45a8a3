/*
 * Pairs an optional volume with optional units; each may be null independently.
 */
package com.cymero.model.product.simple

data class VolumeData(
    val volume: Float?,
    val volumeUnits: ProductAttributes.VolumeUnits?
)
