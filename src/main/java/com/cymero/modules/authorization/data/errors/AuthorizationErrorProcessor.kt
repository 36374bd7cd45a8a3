/*
 * Turns the error list and message of a failed authorization backend response into a typed
 * exception. Only the first error's code is checked: each known "user." code maps to its own
 * exception class, and anything else, including a missing list or code, falls back to
 * BackendErrorException. Every branch builds its message the same way, customMessage followed by
 * the text from ErrorHelper.buildErrorMessage.
 */
package com.cymero.modules.authorization.data.errors

import com.cymero.data.dto.common.response.BackendError
import com.cymero.model.errors.BackendErrorException
import com.cymero.model.authorization.errors.BlockedPhoneException
import com.cymero.model.authorization.errors.CreateUserException
import com.cymero.model.authorization.errors.ForbiddenPhoneCodeException
import com.cymero.model.authorization.errors.GenerateSmsException
import com.cymero.model.authorization.errors.JwtInvalidException
import com.cymero.model.authorization.errors.JwtSignException
import com.cymero.model.authorization.errors.MissingUserException
import com.cymero.model.authorization.errors.NormalizePhoneException
import com.cymero.model.authorization.errors.RateLimitException
import com.cymero.model.authorization.errors.SendSmsException
import com.cymero.model.authorization.errors.ValidateCodeException
import com.cymero.utils.ErrorHelper
import javax.inject.Inject

class AuthorizationErrorProcessor @Inject constructor() {
    /**
     * Returns the exception instead of throwing it, so the caller decides how to surface it; with
     * the default empty customMessage, the message is only the helper's text.
     */
    fun getException(
        errorList: List<BackendError>?,
        responseMessage: String?,
        customMessage: String = ""
    ): Exception {
        // Later errors in the list are ignored, and an empty or null list gives null here.
        val error = errorList?.firstOrNull()
        // A null error makes the subject null, which matches no string case and lands in else. For
        // example, errors [user.blocked_phone, user.rate_limit] yield BlockedPhoneException,
        // because only the first entry counts.
        return when (error?.code) {
            "user.rate_limit" -> {
                RateLimitException(error.code, customMessage + ErrorHelper.buildErrorMessage(responseMessage, error))
            }
            "user.create_user_error" -> {
                CreateUserException(error.code, customMessage + ErrorHelper.buildErrorMessage(responseMessage, error))
            }
            "user.normalize_phone_error" -> {
                NormalizePhoneException(error.code, customMessage + ErrorHelper.buildErrorMessage(responseMessage, error))
            }
            "user.validate_code_error" -> {
                ValidateCodeException(error.code, customMessage + ErrorHelper.buildErrorMessage(responseMessage, error))
            }
            "user.send_sms_error" -> {
                SendSmsException(error.code, customMessage + ErrorHelper.buildErrorMessage(responseMessage, error))
            }
            "user.generate_sms_error" -> {
                GenerateSmsException(error.code, customMessage + ErrorHelper.buildErrorMessage(responseMessage, error))
            }
            "user.jwt_invalid" -> {
                JwtInvalidException(error.code, customMessage + ErrorHelper.buildErrorMessage(responseMessage, error))
            }
            "user.jwt_sign_error" -> {
                JwtSignException(error.code, customMessage + ErrorHelper.buildErrorMessage(responseMessage, error))
            }
            "user.missing_user" -> {
                MissingUserException(error.code, customMessage + ErrorHelper.buildErrorMessage(responseMessage, error))
            }
            "user.blocked_phone" -> {
                BlockedPhoneException(error.code, customMessage + ErrorHelper.buildErrorMessage(responseMessage, error))
            }
            "user.forbidden_phone_code" -> {
                ForbiddenPhoneCodeException(error.code, customMessage + ErrorHelper.buildErrorMessage(responseMessage, error))
            }
            //region Common
            else -> {
                // Passes error?.code through as it is, so the code here may be null or any
                // unlisted string.
                BackendErrorException(error?.code, customMessage + ErrorHelper.buildErrorMessage(responseMessage, error))
            }
            //endregion
        }
    }
}
