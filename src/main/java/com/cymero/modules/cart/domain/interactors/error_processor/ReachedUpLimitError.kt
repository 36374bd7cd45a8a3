/*
 * Raised for code "cart.validation.item_quantity"; carries no message or fields.
 */
package com.cymero.modules.cart.domain.interactors.error_processor

class ReachedUpLimitError: Exception()
