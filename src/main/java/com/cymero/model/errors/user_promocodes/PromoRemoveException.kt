/*
 * Exception type, caught by its class, with an optional message defaulting to null.
 */
package com.cymero.model.errors.user_promocodes

class PromoRemoveException(message: String? = null) : Exception(message)
