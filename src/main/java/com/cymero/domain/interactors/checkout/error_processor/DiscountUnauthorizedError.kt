/*
 * Known cart error for an unauthorized discount; needAuth stays false.
 */
package com.cymero.domain.interactors.checkout.error_processor

class DiscountUnauthorizedError(errorToShowRes: Int) : KnownCartError(errorToShowRes)
