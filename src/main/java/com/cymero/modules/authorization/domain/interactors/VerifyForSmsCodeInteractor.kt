/*
 * Verifies an SMS verify token for a phone number. It first reads the current city once and takes
 * the city id of the first entry, then passes phone, token, that city id and the direct flag to
 * the authorization repository. If the city stream fails or completes empty, or the city list is
 * empty, the error is turned into an empty city id, so verification still runs.
 */
package com.cymero.modules.authorization.domain.interactors

import com.cymero.modules.authorization.domain.repositories.AuthorizationRepository
import com.cymero.modules.map.domain.repositories.CitiesRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class VerifyForSmsCodeInteractor @Inject constructor(
    private val authorizationRepository: AuthorizationRepository,
    private val citiesRepository: CitiesRepository
) {

    fun verifyForSmsCode(
        verifyToken: String,
        phone: String,
        direct: Boolean = false
    ): Completable {
        return getCityId()
            .flatMapCompletable { cityId -> userTokenVerify(cityId, phone, verifyToken, direct) }
    }

    /**
     * Only reorders arguments into the repository's order (phone, verifyToken, cityId, direct), so
     * swapping any two strings here compiles but sends wrong data.
     */
    private fun userTokenVerify(
        cityId: String,
        phone: String,
        verifyToken: String,
        direct: Boolean
    ): Completable {
        return authorizationRepository.userTokenVerify(phone, verifyToken, cityId, direct)
    }

    // Falls back to an empty city id when the current city can't be resolved
    private fun getCityId(): Single<String> =
        citiesRepository.listenCurrentCity().firstOrError()
            .map { it.first().kfcCityId }
            .onErrorReturn { "" }

    companion object {
        private const val LOG_TAG = "VerifyForSmsCodeInteractor"
    }

}
