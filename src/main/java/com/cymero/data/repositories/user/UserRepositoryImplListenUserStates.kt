package com.cymero.data.repositories.user

import com.cymero.utils.user.states.UserStatesHelper

/**
 * Same reduction as UserRepositoryImplGetUser, used for the listening stream.
 */
internal class UserRepositoryImplListenUserStates(
    private val userStatesHelper: UserStatesHelper
) : (List<User?>) -> (User?) {
    override fun invoke(users: List<User?>): User? {
        return userStatesHelper.resolveUserStates(users)
    }
}
