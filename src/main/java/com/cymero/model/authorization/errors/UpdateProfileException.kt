package com.cymero.model.authorization.errors

import com.cymero.model.errors.BackendErrorException

/**
 * Exception indicating that user's profile can`t be updated.
 * */
internal class UpdateProfileException : BackendErrorException()
