/*
 * Open exception that takes its message from the caller.
 */
package com.cymero.logging

open class NoSentryLogException(message: String) : Exception(message)
