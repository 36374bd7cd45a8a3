/*
 * Raised for code "cart.validation.customer"; triggers the CartNeedsAuthorization event.
 */
package com.cymero.modules.cart.domain.interactors.error_processor

class NeedAuthError : Exception()
