package com.cymero.model.authorization.errors

import com.cymero.model.errors.BackendErrorException

/**
 * Exception indicating that provided phone number was blocked.
 * */
internal class BlockedPhoneException(code: String? = null, message: String? = null) : BackendErrorException(code, message)
