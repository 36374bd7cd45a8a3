/*
 * Joins a user list and an optional HTTP error into one pair, the shape that
 * UserRepositoryImplListenUserStatesWithApiErrorMap takes as input.
 */
package com.cymero.data.repositories.user

import com.cymero.data.room.user.UserEntity
import com.cymero.model.SupportOptional
import retrofit2.HttpException

internal object UserRepositoryImplListenUserStatesWithApiErrorPair :
    (List<UserEntity>, SupportOptional<HttpException>) -> (Pair<List<UserEntity>, SupportOptional<HttpException>>) {
    override fun invoke(user: List<UserEntity>, supportOptional: SupportOptional<HttpException>): Pair<List<UserEntity>, SupportOptional<HttpException>> {
        return Pair(user, supportOptional)
    }
}
