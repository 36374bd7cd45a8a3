/*
 * Carries a rejection status string that also serves as the exception message.
 */
package com.cymero.modules.payment.domain.exceptions

class PlatformPayRejectException(val status: String) : Exception(status)
