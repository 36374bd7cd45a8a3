/*
 * KnownCartError for code "cart.discount.loyalty", carrying its message string resource.
 */
package com.cymero.modules.cart.domain.interactors.error_processor

class DiscountUnavailableByLoyaltyError(
    messageRes: Int
): KnownCartError(messageRes)
