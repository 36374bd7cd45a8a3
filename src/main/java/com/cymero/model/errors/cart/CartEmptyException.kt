/*
 * Cart-empty signal with an optional message that is null by default.
 */
package com.cymero.model.errors.cart

class CartEmptyException(message: String? = null) : Exception(message)
