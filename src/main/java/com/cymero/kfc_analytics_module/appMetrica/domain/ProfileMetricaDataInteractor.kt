/*
 * Builds an AppMetrica user profile from the current user state and a device UUID, then reports
 * it. Both sources are zipped, so reporting waits for both singles and fails if either one fails.
 * The returned Completable carries only completion or error.
 */
package com.cymero.kfc_analytics_module.appMetrica.domain

import com.cymero.domain.repositories.UserRepository
import com.cymero.kfc_analytics_module.appMetrica.AppMetricaAnalytics
import com.cymero.model.user.states.UserStates
import com.cymero.modules.galvenor.domain.GalvenorDeviceUUIDProvider
import com.cymero.utils.ext.hashId
import io.appmetrica.analytics.profile.Attribute
import io.appmetrica.analytics.profile.UserProfile
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ProfileMetricaDataInteractor @Inject constructor(
        private val userRepository: UserRepository,
        private val galvenorDeviceUUIDProvider: GalvenorDeviceUUIDProvider,
        private val appMetricaAnalytics : AppMetricaAnalytics
) {
    fun reportProfile() : Completable {

        return Single.zip(
                userRepository.getUserState(),
                galvenorDeviceUUIDProvider.getGalvenorDeviceUUID(),
                BiFunction { userState, deviceUUID ->
                    val customerId = (userState as? UserStates.SuccessData)?.kfcUser?.phone?.hashId() ?: ""
                    val hashId = (userState as? UserStates.SuccessData)?.kfcUser?.kfcId ?: ""

                    // The hashed phone goes under the HashID attribute and kfcId under CustomerId,
                    // the reverse of the local variable names.
                    val profile = UserProfile.newBuilder()
                            .apply(Attribute.customString("HashID").withValue(customerId))
                            .apply(Attribute.customString("CustomerId").withValue(hashId))
                            .apply(Attribute.customString("DeviceID").withValue(deviceUUID))
                            .build()
                    return@BiFunction profile
                }
        )
                .map { appMetricaAnalytics.reportUserProfile(it) }
                .ignoreElement()
    }
}
