/*
 * Translates error code strings into Android string resource ids so that a known code can be shown
 * as a localized message. Lookups use the exact code, and a code absent from the map gives null
 * from map[code].
 */
package com.cymero.modules.checkout.domain.models.error_processor

import com.cymero.R

/**
 * As a Kotlin object, the map is built once on first access and shared by every caller.
 */
object KnownCartErrorMap {
    /**
     * Several codes share a message. 'cart.discount.not_found' and 'discount.not_found' both give
     * cart_discount_not_found, and 'cart.discount.menu' and 'discount.menu' both give
     * cart_discount_menu. The 'discount.*' applied, exclusive, total_min and total_max codes use
     * checkout_promocode_error resources rather than the cart_discount ones. Each key appears
     * once, and mapOf keeps insertion order when iterated.
     */
    val map = mapOf(
        "cart.validation.delivery" to R.string.cart_validation_delivery,
        "cart.validation.items" to R.string.cart_validation_items,
        "cart.validation.amount" to R.string.cart_validation_amount,
        "cart.validation.modifier_not_present" to R.string.cart_validation_modifier_not_present,
        "cart.validation.modifier_limit" to R.string.cart_validation_modifier_limit,
        "cart.validation.product_blocked" to R.string.cart_validation_product_blocked,
        "cart.validation.product_time" to R.string.cart_validation_product_time,
        "cart.validation.product_up_limit" to R.string.cart_validation_product_up_limit,
        "cart.validation.payment_not_found" to R.string.cart_validation_payment_not_found,
        "cart.discount.not_found" to R.string.cart_discount_not_found,
        "cart.discount.applied" to R.string.cart_discount_applied,
        "cart.discount.not_active" to R.string.cart_discount_not_active,
        "cart.discount.exclusive" to R.string.cart_discount_exclusive,
        "cart.discount.total_min" to R.string.cart_discount_total_min,
        "cart.discount.total_max" to R.string.cart_discount_total_max,
        "cart.discount.menu" to R.string.cart_discount_menu,
        "cart.rate_limit" to R.string.cart_rate_limit,
        "discount.not_active" to R.string.discount_not_active,
        "discount.not_found" to R.string.cart_discount_not_found,
        "discount.not_active_date" to R.string.discount_not_active_date,
        "discount.not_active_segments" to R.string.discount_not_active_segments,
        "discount.not_active_channel" to R.string.discount_not_active_channel,
        "discount.not_active_clusters" to R.string.discount_not_active_clusters,
        "discount.not_active_usage" to R.string.discount_not_active_usage,
        "discount.menu" to R.string.cart_discount_menu,
        "discount.delivery_type" to R.string.discount_delivery_type,
        "discount.applied" to R.string.checkout_promocode_error_applied,
        "discount.exclusive" to R.string.checkout_promocode_error_discount_exclusive,
        "discount.total_min" to R.string.checkout_promocode_error_discount_total_min,
        "discount.total_max" to R.string.checkout_promocode_error_discount_total_max,
    )
}
