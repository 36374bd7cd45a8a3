/*
 * Exception with a fixed no-internet message, open for subclassing.
 */
package com.cymero.logging

open class NoInternetException : Exception("No internet connection")
