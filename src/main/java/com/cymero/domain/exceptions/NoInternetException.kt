/*
 * Signals a missing internet connection and always carries the same fixed message.
 */
package com.cymero.domain.exceptions

class NoInternetException: Exception("No internet connection")
