/*
 * Resolves the user list in a pair to UserStates with the repository's userStatesHelper and keeps
 * the optional HTTP error beside it unchanged, so the error travels with the resolved state.
 */
package com.cymero.data.repositories.user

import com.cymero.data.room.user.UserEntity
import com.cymero.model.SupportOptional
import com.cymero.model.user.states.UserStates
import retrofit2.HttpException

internal class UserRepositoryImplListenUserStatesWithApiErrorMap(private val repository: UserRepositoryImpl) :
    (Pair<List<UserEntity>, SupportOptional<HttpException>>) -> (Pair<UserStates, SupportOptional<HttpException>>) {
    override fun invoke(it: Pair<List<UserEntity>, SupportOptional<HttpException>>): Pair<UserStates, SupportOptional<HttpException>> {
        return Pair(repository.userStatesHelper.resolveUserStates(it.first), it.second)
    }
}
