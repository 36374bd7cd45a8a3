/*
 * Has only a nullable message; no cause is chained for platform-pay token failures.
 */
package com.cymero.model.errors.payment

class PlatformPayTokenException(message: String?): Exception(message)
