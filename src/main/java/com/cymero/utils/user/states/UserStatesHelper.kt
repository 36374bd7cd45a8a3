/*
 * Turns stored user rows and the current authorization flag into one UserStates result. An
 * authorized session with no user gives a failure message. A missing user without authorization
 * gives not authorized. Otherwise the user row is mapped to a user model.
 */
package com.cymero.utils.user.states

import com.cymero.data.mappers.user.UserMapper
import com.cymero.data.room.user.UserEntity
import com.cymero.model.user.states.UserStates
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

class UserStatesHelper @Inject constructor(
    private val authTokenRouterManager: AuthTokenRouterManager,
    private val userMapper: UserMapper
    ) {
    fun resolveUserStates(userEntityList: List<UserEntity>): UserStates {
        val isAuthorized = authTokenRouterManager.isAuthorized()
        // A null kfcId counts as empty through orEmpty, and only the first entity is checked.
        val isUserEmpty = userEntityList.isEmpty() || userEntityList.firstOrNull()?.kfcId.orEmpty().isEmpty()

        return when {
            isAuthorized && isUserEmpty -> {
                UserStates.Failure(R.string.not_found_user_info)
            }

            !isAuthorized && isUserEmpty -> {
                UserStates.UserNotAuthorized
            }

            else -> {
                // This branch is reached whenever a user exists, even when not authorized. The
                // list is non-empty here, so last() does not throw.
                val user = userEntityList.last()
                UserStates.SuccessData(userMapper.mapToKfcUser(user))
            }
        }
    }
}
