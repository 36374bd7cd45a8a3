package com.cymero.model.authorization.errors

import com.cymero.model.errors.BackendErrorException

/**
 * Exception indicating that provided validation code is incorrect.
 * */
internal class ValidateCodeException(code: String? = null, message: String? = null) : BackendErrorException(code, message)
