/*
 * Checks a profile-update reply: the first listed error is logged and becomes an error Completable
 * with its code as message, while null or empty errors complete at once.
 */
package com.cymero.data.repositories.user

import com.cymero.logging.reportError
import com.cymero.network.dto.profile.UpdateUserProfileResponseDto
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableEmpty

internal object UserRepositoryImplUpdateUserProfileResult :
    (UpdateUserProfileResponseDto) -> Completable {
    private const val TAG = "UserRepositoryImpl"

    override fun invoke(result: UpdateUserProfileResponseDto): Completable {
        val error = result.errors?.firstOrNull()
        error?.let {
            reportError(
                TAG,
                "updateUserProfile() failed with: code=${it.code}" +
                        "description=${it.description}",
            )
            // The description is only logged, so the Throwable carries just the code.
            return Completable.error(Throwable(it.code))
        }

        return CompletableEmpty.INSTANCE
    }
}
