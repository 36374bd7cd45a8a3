/*
 * Cart exception whose message text is supplied by the caller at construction.
 */
package com.cymero.domain.exceptions.cart

class NoCartException(message: String): Exception(message)
