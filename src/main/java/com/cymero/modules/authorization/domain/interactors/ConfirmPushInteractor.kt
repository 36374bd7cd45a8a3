/*
 * Passes the repository's push-receipt confirmation through unchanged as a Completable.
 */
package com.cymero.modules.authorization.domain.interactors

import com.cymero.modules.authorization.domain.repositories.AuthorizationRepository

import io.reactivex.Completable

import javax.inject.Inject

class ConfirmPushInteractor @Inject constructor(
    private val authorizationRepository: AuthorizationRepository
) {

    fun confirmPushReceived(): Completable {
        return authorizationRepository.userTokenConfirmPushReceived()
    }
}
