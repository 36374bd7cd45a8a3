/*
 * Wraps a cart error code so it can travel as a Throwable.
 */
package com.cymero.domain.interactors.checkout.error_processor

class CartErrorCodeException(val errorCode: String) : Exception()
