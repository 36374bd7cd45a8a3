/*
 * Resolves cached user rows into UserStates by handing the whole list to UserStatesHelper; the
 * rules for empty or multiple rows live there.
 */
package com.cymero.data.repositories.user

import com.cymero.data.room.user.UserEntity
import com.cymero.model.user.states.UserStates
import com.cymero.utils.user.states.UserStatesHelper

internal class UserRepositoryImplGetUser(
    private val userStatesHelper: UserStatesHelper
) : (List<UserEntity>) -> (UserStates) {
    override fun invoke(users: List<UserEntity>): UserStates {
        return userStatesHelper.resolveUserStates(users)
    }
}
