package com.cymero.data.repositories.user

import com.cymero.utils.user.states.UserStatesHelper

/**
 * Reduces a list of user states to a single user, or null.
 */
internal class UserRepositoryImplGetUser(
    private val userStatesHelper: UserStatesHelper
) : (List<User?>) -> (User?) {
    override fun invoke(users: List<User?>): User? {
        return userStatesHelper.resolveUserStates(users)
    }
}
