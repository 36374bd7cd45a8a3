/*
 * Keeps a fixed read-only list of error code strings. None of these strings is a key in
 * KnownCartErrorMap.
 */
package com.cymero.modules.checkout.domain.models.error_processor

object RebuildCartErrorMap {
    val list = listOf(
        "cart.record_not_found",
        "cart.item.not_found",
        "cart.validation.product_not_found",
        "cart.validation.request",
        "cart.validation",
        "cart.validation.closed",
        "order.rkeeper.error",
        "order.rkeeper.config_error",
        "checkout.validation"
    )
}
