/*
 * Single-method factory declared as a fun interface, so callers may pass a lambda.
 */
package com.cymero.navigation.screen.bottomDialog

fun interface Creator<R> {
    fun create(): R
}
