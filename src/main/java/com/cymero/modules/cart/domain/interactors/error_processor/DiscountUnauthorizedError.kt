/*
 * KnownCartError for code "discount.unauthorized", carrying its message string resource.
 */
package com.cymero.modules.cart.domain.interactors.error_processor

class DiscountUnauthorizedError(
    messageRes: Int
) : KnownCartError(messageRes)
