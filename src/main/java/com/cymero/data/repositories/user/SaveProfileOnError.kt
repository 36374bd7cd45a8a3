/*
 * Publishes HTTP errors from the profile request on the repository's user subject; other errors
 * are not published.
 */
package com.cymero.data.repositories.user

import com.cymero.model.SupportOptional
import retrofit2.HttpException

internal class SaveProfileOnError(private val repository: UserRepositoryImpl) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (error is HttpException) repository.userSubject.onNext(SupportOptional.Some(error))
    }
}
