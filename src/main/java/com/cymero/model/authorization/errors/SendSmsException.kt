package com.cymero.model.authorization.errors

import com.cymero.model.errors.BackendErrorException

/**
 * Exception indicating that the sms agent failed to send validation code sms.
 * */
internal class SendSmsException(code: String? = null, message: String? = null) : BackendErrorException(code, message)
