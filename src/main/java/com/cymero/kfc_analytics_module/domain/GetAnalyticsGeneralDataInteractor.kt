/*
 * Builds a map of general analytics fields from the user state, device UUID and current store id,
 * and publishes it through a BehaviorSubject. The constructor combines four Rx sources, so the map
 * is rebuilt whenever any source emits, but only after all four have emitted at least once. Until
 * then, subscribers see the empty default map.
 */
package com.cymero.kfc_analytics_module.domain

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.cymero.domain.repositories.UserRepository
import com.cymero.logging.logInfo
import com.cymero.model.user.states.UserStates
import com.cymero.modules.galvenor.domain.GalvenorDeviceUUIDProvider
import com.cymero.utils.ext.hash
import dagger.Reusable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@Reusable
@SuppressLint
class GetAnalyticsGeneralDataInteractor @Inject constructor(
    private val context: Context,
    private val userRepository: UserRepository,
    private val galvenorDeviceUUIDProvider: GalvenorDeviceUUIDProvider,
    listenCurrentStoreIdInteractor: ListenCurrentStoreIdInteractor
) {

    /**
     * Holds the latest combined map, so a late subscriber receives it at once.
     */
    val generalDataSubject = BehaviorSubject.createDefault<Map<String, String>>(mapOf())

    // Falls back to the Galvenor device UUID when the advertising id can't be read
    private fun getGoogleAdsId(): Single<String> =
        Single.fromCallable { requireNotNull(AdvertisingIdClient.getAdvertisingIdInfo(context).id) }
            .onErrorResumeNext { error: Throwable ->
                logInfo("GetAnalyticsGeneralDataInteractor", "get GoogleAdsId FAILED: ${error.message}")
                // Any lookup error, including a null id rejected by requireNotNull, is replaced by
                // this UUID single.
                galvenorDeviceUUIDProvider.getGalvenorDeviceUUID()
            }

    private val userState = userRepository.observeUserStates()
    private val googleAdId = getGoogleAdsId()
        .toFlowable()
    private val deviceUUID = galvenorDeviceUUIDProvider.getGalvenorDeviceUUID().toFlowable()
    private val currentStoreId = listenCurrentStoreIdInteractor
        .listenCurrentStoreId()

    init {
        // If any source never emits, generalDataSubject keeps its empty default. An error from any
        // source ends the chain and is only logged, so no further maps are published.
        Flowable.combineLatest(
            userState, googleAdId, deviceUUID, currentStoreId,
            Function4<UserStates, String, String, String, Map<String, String>> { userState, gaid, deviceUUID, currentStoreId ->
                val customerId = (userState as? UserStates.SuccessData)?.kfcUser?.kfcId
                // HashID and CustomerId become empty strings when the state is not SuccessData or
                // the user field is null.
                mapOf(
                    "HashID" to ((userState as? UserStates.SuccessData)?.kfcUser?.phone?.hash() ?: ""),
                    "CustomerId" to (customerId ?: ""),
                    "DeviceID" to deviceUUID,
                    "StoreID" to currentStoreId,
                    "app_version_name" to "10.26.2 22947",
                )
            }
        )
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { generalDataSubject.onNext(it) },
                { logInfo("GetAnalyticsGeneralDataInteractor", "listenGeneralData FAILED") }
            )
    }


    companion object
}
