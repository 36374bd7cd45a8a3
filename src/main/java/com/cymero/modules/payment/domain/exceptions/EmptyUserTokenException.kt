/*
 * Plain exception whose optional message defaults to null when omitted.
 */
package com.cymero.modules.payment.domain.exceptions

class EmptyUserTokenException(message: String? = null) : Exception(message)
