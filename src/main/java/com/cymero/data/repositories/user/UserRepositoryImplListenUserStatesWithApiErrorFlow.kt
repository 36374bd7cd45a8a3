package com.cymero.data.repositories.user

import io.reactivex.Flowable

/**
 * Passes the users through only while the API-error flag is on; otherwise emits one empty list.
 */
internal class UserRepositoryImplListenUserStatesWithApiErrorFlow(private val repository: UserRepositoryImpl) : (List<User?>) -> (Flowable<List<User?>>) {
    override fun invoke(user: List<User?>): Flowable<List<User?>> {
        return if (repository.apiErrorFlag.isEnabled())
            Flowable.just(user)
        else
            Flowable.just(listOf())
    }
}
