/*
 * Refreshes the user token and pairs the new token with the expiration date sent in the request.
 * The date is computed once per call and reused in TokenData, so the stored expiry matches the
 * value sent to the repository.
 */
package com.cymero.modules.authorization.domain.interactors

import com.cymero.modules.authorization.domain.models.TokenData
import com.cymero.modules.authorization.domain.repositories.AuthorizationRepository
import com.cymero.modules.map.domain.repositories.CitiesRepository
import com.cymero.utils.JodaTimeDataFormatHelper
import dagger.Lazy
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class UserTokenRefreshInteractor @Inject constructor(
        private val citiesRepositoryLazy: Lazy<CitiesRepository>,
        private val authorizationRepository: AuthorizationRepository
) {

    companion object {
        private const val LOG_TAG = "UserTokenRefreshInteractor"
        private const val USER_TOKEN_LIFETIME_YEARS = 10
    }

    fun userTokenRefresh(oldUserToken: String): Single<TokenData> {
        val refreshTokenExpirationDate = getUserTokenExpirationDate()
        return getCityId()
                .flatMap { cityId ->
                    authorizationRepository.userTokenRefresh(oldUserToken, refreshTokenExpirationDate, cityId)
                }
                .map { newUserToken ->
                    TokenData(newUserToken, refreshTokenExpirationDate)
                }
    }

    private fun getCityId(): Single<String> {
        // Lazy defers creating the cities repository until a refresh needs the city. Any failure,
        // including an empty city list, falls back to an empty city id so the refresh still
        // proceeds.
        return citiesRepositoryLazy.get().listenCurrentCity()
                .firstOrError()
                .map { it.first().kfcCityId }
                .onErrorReturn { "" }
    }

    fun getUserTokenExpirationDate(): String {
        // Current time plus USER_TOKEN_LIFETIME_YEARS (ten years), formatted in UTC.
        return JodaTimeDataFormatHelper.formatDateTime(DateTime.now().plusYears(USER_TOKEN_LIFETIME_YEARS),
                "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'", DateTimeZone.UTC)
    }
}
