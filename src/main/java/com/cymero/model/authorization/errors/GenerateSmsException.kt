package com.cymero.model.authorization.errors

import com.cymero.model.errors.BackendErrorException

/**
 * Exception indicating that backend failed to send sms with validation code.
 * */
internal class GenerateSmsException(code: String? = null, message: String? = null) : BackendErrorException(code, message)
