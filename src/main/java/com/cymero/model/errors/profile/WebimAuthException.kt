/*
 * Exception type whose constructor requires a non-null message, handed to Exception.
 */
package com.cymero.model.errors.profile

class WebimAuthException(message: String): Exception(message)
