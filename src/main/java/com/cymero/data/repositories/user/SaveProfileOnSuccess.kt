/*
 * After a successful profile load, publishes None on the user subject and ignores the user itself.
 */
package com.cymero.data.repositories.user

import com.cymero.model.SupportOptional
import com.cymero.model.user.KfcUser

internal class SaveProfileOnSuccess(private val repository: UserRepositoryImpl) : (KfcUser) -> Unit {
    override fun invoke(user: KfcUser) {
        repository.userSubject.onNext(SupportOptional.None)
    }
}
