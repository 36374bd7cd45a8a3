package com.cymero.data.repositories.user

/**
 * Swallows the error and emits an empty user list so the stream keeps going.
 */
internal object UserRepositoryImplListenUserStatesWithApiErrorEmpty : (Throwable) -> (List<User?>) {
    override fun invoke(throwable: Throwable): List<User?> {
        return listOf()
    }

}
