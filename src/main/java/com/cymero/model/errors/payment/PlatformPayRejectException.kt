/*
 * Platform-pay rejection that carries a nullable message and no cause.
 */
package com.cymero.model.errors.payment

class PlatformPayRejectException(message: String?) : Exception(message)
