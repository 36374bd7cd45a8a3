package com.cymero.model.authorization.errors

import com.cymero.model.errors.BackendErrorException

/**
 * Exception indicating that rate limit has occurred.
 * */
internal class RateLimitException(code: String? = null, message: String? = null) : BackendErrorException(code, message)
