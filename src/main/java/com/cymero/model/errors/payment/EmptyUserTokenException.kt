/*
 * Optional message, null by default; extends Exception directly, outside the payment backend
 * hierarchy.
 */
package com.cymero.model.errors.payment

class EmptyUserTokenException(message: String? = null) : Exception(message)
