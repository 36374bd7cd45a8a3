package com.cymero.model.authorization.errors

import com.cymero.model.errors.BackendErrorException

/**
 * Exception indicating that received invalid jwt.
 * */
internal class JwtInvalidException(code: String? = null, message: String? = null) : BackendErrorException(code, message)
