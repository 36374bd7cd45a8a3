package com.cymero.model.errors

/**
 * Open with no message or cause, so subclasses add any detail they need; a backend error code and
 * message may be given.
 */
open class BackendErrorException(val code: String? = null, message: String? = null) : Exception(message)
