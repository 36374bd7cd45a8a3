/*
 * Exception holding a string resource id for its user-facing message; open for subclasses.
 */
package com.cymero.modules.cart.domain.interactors.error_processor

open class KnownCartError(
    val messageRes: Int
) : Exception()
