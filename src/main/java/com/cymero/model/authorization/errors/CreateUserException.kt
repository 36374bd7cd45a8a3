package com.cymero.model.authorization.errors

import com.cymero.model.errors.BackendErrorException

/**
 * Exception indicating that new user can`t be created.
 * */
internal class CreateUserException(code: String? = null, message: String? = null) : BackendErrorException(code, message)
