/*
 * Turns known server error codes into Android string resource ids. Callers look a code up in one
 * read-only map and show the resource it yields. Codes come in three groups: cart-prefixed
 * validation and discount codes, bare promo code status words, and discount-prefixed codes.
 */
package com.cymero.modules.cart.domain.error_processor

import ru.cymero.kfc_delivery.R

object KnownCartErrorMap {

    /**
     * Lookups match exact, case-sensitive keys, and an unknown code returns null, so callers must
     * supply their own fallback. Several codes share a resource: cart.discount.not_found and
     * notfound both give cart_discount_not_found, cart.discount.menu and discount.menu both give
     * cart_discount_menu, and cart.validation.item_quantity gives the generic default_error. The
     * discount applied, exclusive, total_min and total_max codes point to checkout promo code
     * texts, while their cart-prefixed versions point to cart texts. mapOf keeps the last value
     * for a repeated key, so a new key must not repeat an existing one.
     */
    val errorMessagesByCode = mapOf(
        "cart.validation.delivery" to R.string.cart_validation_delivery,
        "cart.validation.items" to R.string.cart_validation_items,
        "cart.validation.amount" to R.string.cart_validation_amount,
        "cart.validation.modifier_not_present" to R.string.cart_validation_modifier_not_present,
        "cart.validation.modifier_limit" to R.string.cart_validation_modifier_limit,
        "cart.validation.product_blocked" to R.string.cart_validation_product_blocked,
        "cart.validation.product_time" to R.string.cart_validation_product_time,
        "cart.validation.product_up_limit" to R.string.cart_validation_product_up_limit,
        "cart.validation.payment_not_found" to R.string.cart_validation_payment_not_found,
        "cart.validation.max_lines_count" to R.string.cart_validation_max_lines_count,
        "cart.validation.item_quantity" to R.string.default_error,
        "cart.discount.not_found" to R.string.cart_discount_not_found,
        "cart.discount.applied" to R.string.cart_discount_applied,
        "cart.discount.not_active" to R.string.cart_discount_not_active,
        "cart.discount.exclusive" to R.string.cart_discount_exclusive,
        "cart.discount.total_min" to R.string.cart_discount_total_min,
        "cart.discount.total_max" to R.string.cart_discount_total_max,
        "cart.discount.menu" to R.string.cart_discount_menu,
        "cart.rate_limit" to R.string.cart_rate_limit,

        "yetnotactive" to R.string.promo_code_status_yet_not_active,
        "alreadynotactive" to R.string.promo_code_status_already_not_active,
        "used" to R.string.promo_code_status_used,
        "notissued" to R.string.promo_code_status_not_issued,
        "cannotbeusedforcurrentorder" to R.string.promo_code_status_can_not_be_used_for_current_order,
        "blocked" to R.string.promo_code_status_blocked,
        "unavailable" to R.string.promo_code_status_unavailable,
        "notfound" to R.string.cart_discount_not_found,

        "discount.not_active_segments" to R.string.discount_not_active_segments,
        "discount.not_active_channel" to R.string.discount_not_active_channel,
        "discount.not_active_clusters" to R.string.discount_not_active_clusters,
        "discount.menu" to R.string.cart_discount_menu,
        "discount.delivery_type" to R.string.discount_delivery_type,

        "discount.applied" to R.string.checkout_promocode_error_applied,
        "discount.exclusive" to R.string.checkout_promocode_error_discount_exclusive,
        "discount.total_min" to R.string.checkout_promocode_error_discount_total_min,
        "discount.total_max" to R.string.checkout_promocode_error_discount_total_max
    )
}
