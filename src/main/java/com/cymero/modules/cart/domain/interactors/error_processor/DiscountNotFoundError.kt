/*
 * Raised for code "NotFound"; carries no message or fields.
 */
package com.cymero.modules.cart.domain.interactors.error_processor

class DiscountNotFoundError : Exception()
