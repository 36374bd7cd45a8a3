/*
 * Exception type whose message is optional; leaving it out keeps message null.
 */
package com.cymero.model.errors.user_promocodes

class PromoAppliedButNotActive(message: String? = null) : Exception(message)
