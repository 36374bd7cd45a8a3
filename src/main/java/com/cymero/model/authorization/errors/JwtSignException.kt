package com.cymero.model.authorization.errors

import com.cymero.model.errors.BackendErrorException

/**
 * Exception indicating that our server failed to sign jwt.
 * */
internal class JwtSignException(code: String? = null, message: String? = null) : BackendErrorException(code, message)
