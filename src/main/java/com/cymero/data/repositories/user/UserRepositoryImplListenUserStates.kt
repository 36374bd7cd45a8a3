/*
 * Maps a user-row list to UserStates through UserStatesHelper, the same logic as
 * UserRepositoryImplGetUser but in a separate class, so a change to one does not reach the other.
 */
package com.cymero.data.repositories.user

import com.cymero.data.room.user.UserEntity
import com.cymero.model.user.states.UserStates
import com.cymero.utils.user.states.UserStatesHelper

internal class UserRepositoryImplListenUserStates(
    private val userStatesHelper: UserStatesHelper
) : (List<UserEntity>) -> (UserStates) {
    override fun invoke(users: List<UserEntity>): UserStates {
        return userStatesHelper.resolveUserStates(users)
    }
}
