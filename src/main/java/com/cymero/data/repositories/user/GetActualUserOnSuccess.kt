/*
 * Ignores the user it receives and returns a new profile fetch and save from the repository
 * instead.
 */
package com.cymero.data.repositories.user

import com.cymero.model.user.KfcUser
import io.reactivex.Single

internal class GetActualUserOnSuccess(private val repository: UserRepositoryImpl) : (KfcUser) -> Single<KfcUser> {
    override fun invoke(it: KfcUser): Single<KfcUser> {
        return repository.getAndSaveUserProfile()
    }
}
