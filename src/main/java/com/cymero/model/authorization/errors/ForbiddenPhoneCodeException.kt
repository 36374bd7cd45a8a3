package com.cymero.model.authorization.errors

import com.cymero.model.errors.BackendErrorException

/**
 * Exception indicating that provided phone code is forbidden.
 * */
internal class ForbiddenPhoneCodeException(code: String? = null, message: String? = null) : BackendErrorException(code, message)
