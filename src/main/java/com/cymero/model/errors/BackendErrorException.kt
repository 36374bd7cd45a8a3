package com.cymero.model.errors

/**
 * Open with no message or cause, so subclasses add any detail they need.
 */
open class BackendErrorException : Exception()
