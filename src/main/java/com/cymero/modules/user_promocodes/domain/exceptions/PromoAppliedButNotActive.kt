package com.cymero.modules.user_promocodes.domain.exceptions

/**
 * Plain Exception subclass whose message is optional and defaults to null.
 */
class PromoAppliedButNotActive(message: String? = null) : Exception(message)
