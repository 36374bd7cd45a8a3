/*
 * A deferred factory: no R exists until create is called.
 */
package com.cymero.navigation.bottomDialog

interface Creator<R> {
    fun create(): R
}
