/*
 * Open so that subclasses can extend it; the message may be null.
 */
package com.cymero.model.errors.cart

open class NoCartException(message: String?) : Exception(message)
