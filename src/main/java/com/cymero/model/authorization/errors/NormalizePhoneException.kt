package com.cymero.model.authorization.errors

import com.cymero.model.errors.BackendErrorException

/**
 * Exception indicating that provided phone number can`t be normalized.
 * */
internal class NormalizePhoneException(code: String? = null, message: String? = null) : BackendErrorException(code, message)
