package com.cymero.data.repositories.user

import com.cymero.model.user.states.UserStates
import io.reactivex.Single
import ru.cymero.kfc_delivery.R

// The repository's own "not authorized" error is reported as its own state, anything else as a generic failure
internal class GetActualUserOnError(private val repository: UserRepositoryImpl) : (Throwable) -> Single<UserStates> {
    override fun invoke(error: Throwable): Single<UserStates> {
        // Matched by message text, not identity, so any error carrying the same message also maps
        // to UserNotAuthorized.
        return if (error.message == repository.notAuthorizedError.message) {
            Single.just(UserStates.UserNotAuthorized)
        } else {
            Single.just(UserStates.Failure(R.string.default_error))
        }
    }
}
