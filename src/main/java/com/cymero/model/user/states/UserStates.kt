/*
 * Holds the outcome of loading user info: a success carrying a KfcUser, not authorized, or a
 * failure holding a string resource id.
 */
package com.cymero.model.user.states

import androidx.annotation.StringRes
import com.cymero.model.user.KfcUser

sealed class UserStates {

    /**
     * Only SuccessData yields a user; both other states throw UserFailException, so callers should
     * check the state or catch it.
     */
    fun getUser(): KfcUser {
        if (this is SuccessData) {
            return kfcUser
        }

        if (this == UserNotAuthorized || this is Failure) {
            throw UserFailException
        }

        throw NoWhenBranchMatchedException()
    }

    data class SuccessData(
        val kfcUser: KfcUser
    ) : UserStates()

    object UserNotAuthorized : UserStates()

    data class Failure(
        @StringRes
        val errorMessageId: Int
    ) : UserStates()
}
