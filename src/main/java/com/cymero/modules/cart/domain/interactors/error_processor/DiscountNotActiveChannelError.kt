/*
 * Raised for code "discount.not_active_channel"; carries no message or fields.
 */
package com.cymero.modules.cart.domain.interactors.error_processor

class DiscountNotActiveChannelError : Exception()
