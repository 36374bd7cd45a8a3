/*
 * Exception type told apart by its class; its optional message defaults to null.
 */
package com.cymero.model.errors.user_promocodes

class PromoNotApplied(message: String? = null) : Exception(message)
