/*
 * Pairs an availability flag with a nullable reason whose type comes from the presentation layer's
 * UnavailableReason.
 */
package com.cymero.modules.product.domain.models

import com.cymero.modules.product.presentation.ui.simple_product.models.UnavailableReason

data class ProductAvailableStatus(
    val isAvailable: Boolean,
    val unavailableReason: UnavailableReason?
)
