package com.cymero.data.repositories.user

import com.cymero.model.SupportOptional

/**
 * Pairs the user list with the support value so both travel through one stream.
 */
internal object UserRepositoryImplListenUserStatesWithApiErrorPair :
    (List<User?>, SupportOptional) -> (Pair<List<User?>, SupportOptional>) {
    override fun invoke(user: List<User?>, supportOptional: SupportOptional): Pair<List<User?>, SupportOptional> {
        return Pair(user, supportOptional)
    }
}
