/*
 * Error fallback: any throwable yields an empty user-entity list instead.
 */
package com.cymero.data.repositories.user

import com.cymero.data.room.user.UserEntity

internal object UserRepositoryImplListenUserStatesWithApiErrorEmpty : (Throwable) -> (List<UserEntity>) {
    override fun invoke(throwable: Throwable): List<UserEntity> {
        return listOf()
    }

}
