/*
 * Error carrying a message resource and whether authorization is needed.
 */
package com.cymero.domain.interactors.checkout.error_processor

open class KnownCartError(val errorToShowRes: Int, val needAuth: Boolean = false) : Exception()
