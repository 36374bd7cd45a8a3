/*
 * Passes the user list on only while the repository's userSubject holds a Some value, otherwise
 * emits an empty list, giving exactly one item either way.
 */
package com.cymero.data.repositories.user

import com.cymero.data.room.user.UserEntity
import com.cymero.model.SupportOptional
import io.reactivex.Flowable

internal class UserRepositoryImplListenUserStatesWithApiErrorFlow(private val repository: UserRepositoryImpl) : (List<UserEntity?>) -> (Flowable<List<UserEntity?>>) {
    override fun invoke(user: List<UserEntity?>): Flowable<List<UserEntity?>> {
        return if (repository.userSubject.value is SupportOptional.Some)
            Flowable.just(user)
        else
            Flowable.just(listOf())
    }
}
