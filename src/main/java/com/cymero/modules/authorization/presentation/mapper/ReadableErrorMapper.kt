/*
 * Turns an authorization error into the id of an Android string resource, so that a screen such as
 * the phone entry screen can show a readable message in a toast.
 */
package com.cymero.modules.authorization.presentation.mapper

import com.cymero.R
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
import com.cymero.model.authorization.errors.UpdateProfileException
import com.cymero.model.authorization.errors.ValidateCodeException
import javax.inject.Inject

/**
 * Преобразует ошибку в человеко понятный фидбек
 */
class ReadableErrorMapper @Inject constructor() {

    /**
     * Matching uses `is` checks tried from top to bottom, so an error is matched by its type and
     * the first branch that fits wins. Any Throwable not listed gets R.string.default_error. For
     * example, a RateLimitException gives R.string.user_rate_limit, and an IllegalStateException
     * gives R.string.default_error.
     */
    fun getReadableErrorRes(exception: Throwable): Int {
        return when (exception) {
            is CreateUserException -> R.string.user_create_user_error
            is GenerateSmsException -> R.string.user_generate_sms_error
            is JwtInvalidException -> R.string.user_jwt_invalid
            is JwtSignException -> R.string.user_jwt_sign_error
            is BlockedPhoneException -> R.string.user_blocked_phone
            is MissingUserException -> R.string.user_missing_user
            is UpdateProfileException -> R.string.user_update_profile_error
            is NormalizePhoneException -> R.string.user_normalize_phone_error
            is RateLimitException -> R.string.user_rate_limit
            is SendSmsException -> R.string.user_send_sms_error
            is ForbiddenPhoneCodeException -> R.string.user_forbidden_phone_code
            is ValidateCodeException -> R.string.user_validate_code_error
            else -> R.string.default_error
        }
    }
}
