package com.cymero.model.authorization.errors

import com.cymero.model.errors.BackendErrorException

/**
 * Exception indicating that user with given phone number wasn't found.
 * */
internal class MissingUserException(code: String? = null, message: String? = null) : BackendErrorException(code, message)
