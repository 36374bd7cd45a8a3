package com.cymero.data.repositories.user

import com.cymero.model.SupportOptional

/**
 * Reduces the paired list to one user while keeping the support value alongside it.
 */
internal class UserRepositoryImplListenUserStatesWithApiErrorMap(private val repository: UserRepositoryImpl) :
    (Pair<List<User?>, SupportOptional>) -> (Pair<User?, SupportOptional>) {
    override fun invoke(it: Pair<List<User?>, SupportOptional>): Pair<User?, SupportOptional> {
        return Pair(repository.userStatesHelper.resolveUserStates(it.first), it.second)
    }
}
