package com.cymero.modules.user_promocodes.domain.exceptions

/**
 * Plain Exception subclass with an optional message, null when omitted.
 */
class PromoNotApplied(message: String? = null) : Exception(message)
