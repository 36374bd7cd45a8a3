package com.cymero.data.repositories.checkout

/**
 * Signals that the local checkout table holds no row.
 */
class EmptyCheckoutException : Throwable()
