/*
 * Exact server error codes grouped for rebuild; a contains check matches whole strings only, so
 * cart.validation does not cover its longer subcodes.
 */
package com.cymero.modules.cart.domain.error_processor

object RebuildCartErrorMap {

    val rebuildErrorCodes = listOf(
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
