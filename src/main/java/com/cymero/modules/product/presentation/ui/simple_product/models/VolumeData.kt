/*
 * Pairs an optional volume amount with optional units; either may be null on its own.
 */
package com.cymero.modules.product.presentation.ui.simple_product.models

import com.cymero.modules.product.domain.models.ProductAttributes

data class VolumeData(
    val volume: Float?,
    val volumeUnits: ProductAttributes.VolumeUnits?
)
