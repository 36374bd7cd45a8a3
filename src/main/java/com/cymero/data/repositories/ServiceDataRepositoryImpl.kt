package com.cymero.data.repositories

import com.cymero.data.memory_storage.MemoryStorage
import com.cymero.data.shared_prefs.ServiceDataSharedPrefs
import com.cymero.domain.firebase.PushTokenManager
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.shared_prefs.SharedPrefs
import com.cymero.model.service_data.ServiceData
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.galvenor.domain.GalvenorDeviceUUIDProvider
import io.reactivex.Single
import io.reactivex.internal.functions.Functions
import javax.inject.Inject

/**
 * Reads and writes the service settings under string keys; the keys used here must match the ones
 * used wherever else these preferences are read.
 */
class ServiceDataRepositoryImpl @Inject constructor(
    private val serviceDataSharedPrefs: ServiceDataSharedPrefs,
    private val pushTokenManager: PushTokenManager,
    private val memoryStorage: MemoryStorage,
    private val galvenorDeviceUUIDProvider: GalvenorDeviceUUIDProvider,
    private val authTokenRouterManager: AuthTokenRouterManager,
) : ServiceDataRepository {

    override fun getServiceData(
        withPushToken: Boolean
    ): Single<ServiceData> {
        // The three sources run in parallel and the result waits for all of them; an error from
        // the push token or device UUID fails the whole call, and only the auth token has a
        // fallback.
        return Single
            .zip(
                // A failed token request falls back to an empty token
                authTokenRouterManager.getAuthToken(withPushToken).onErrorResumeNext { _: Throwable -> Single.just("") },
                pushTokenManager.getPushToken(),
                galvenorDeviceUUIDProvider.getGalvenorDeviceUUID(),
            ) { accessToken: String, pushToken: String, deviceId: String ->
                ServiceData(
                    serviceDataSharedPrefs.getString("backend_url_state_key", ""),
                    serviceDataSharedPrefs.getString("backend_images_url_state_key", ""),
                    if (accessToken.isBlank()) "" else "Bearer $accessToken",
                    accessToken,
                    pushToken,
                    serviceDataSharedPrefs.getString("eng_city_title_state_key", ""),
                    serviceDataSharedPrefs.getString("store_id_state_key", ""),
                    serviceDataSharedPrefs.getCheckoutId(),
                    deviceId,
                    serviceDataSharedPrefs.getString("language_state_key", "ru"),
                    serviceDataSharedPrefs.getBoolean("g_pay_available_state_key", false),
                )
            }
    }

    override fun setGPayAvailable(isAvailable: Boolean) {
        serviceDataSharedPrefs.putBoolean("g_pay_available_state_key", isAvailable)
    }

    /**
     * Unlike the other getters this reads the preferences directly with a null default, so a
     * missing value gives null rather than an empty string.
     */
    override fun getTakeawayType(): String? =
        serviceDataSharedPrefs.preferences.getString("takeaway_type_state_key", null)

    override fun getGalvenorDeviceUuid(): Single<String> {
        return galvenorDeviceUUIDProvider.getGalvenorDeviceUUID()
    }

    override fun setDrive(isDrive: Boolean) {
        serviceDataSharedPrefs.putBoolean("is_drive_state_key", isDrive)
    }

    override fun getLanguage(): String =
        serviceDataSharedPrefs.getString("language_state_key", "ru")

    override fun getCountry(): String =
        serviceDataSharedPrefs.getString("country_state_key", "")

    override fun setCountry(country: String) {
        // Only this write names APPLY explicitly; the other writes use whatever default writing
        // type the prefs wrapper has.
        serviceDataSharedPrefs.putString("country_state_key", country, SharedPrefs.WritingType.APPLY)
    }

    /**
     * Held in memory storage, not preferences, so the flag lasts only for the life of the process.
     */
    override fun isFirstLaunchAfterUpdate(): Boolean =
        memoryStorage.isFirstLaunchAfterUpdate

    override fun saveServiceData(isNeedDeleteEventLog: Boolean) =
        serviceDataSharedPrefs.saveServiceData(isNeedDeleteEventLog)

    override fun getImagesUrl(): String =
        serviceDataSharedPrefs.getString("backend_images_url_state_key", "")

    override fun setCheckoutId(checkoutId: Long) {
        serviceDataSharedPrefs.putCheckoutId(checkoutId)
    }

    override fun isDrive(): Boolean =
        serviceDataSharedPrefs.getBoolean("is_drive_state_key", false)

    override fun getStoreId(): String =
        serviceDataSharedPrefs.getString("store_id_state_key", "")

    override fun getCheckoutId(): Long =
        serviceDataSharedPrefs.getCheckoutId()

    override fun getViewedSoftUpdateVersion(): String =
        serviceDataSharedPrefs.getString("version_viewed_soft_update_state_key", "")

    override fun isSupportChatActivated(): Boolean =
        serviceDataSharedPrefs.getBoolean("support_chat_activated_key", false)

    override fun getClickCollectCardId(): String =
        serviceDataSharedPrefs.getString("is_click_collect_card_id_state_key", "")

    override fun setClickCollectCardId(cardId: String) {
        serviceDataSharedPrefs.putString("is_click_collect_card_id_state_key", cardId)
    }

    override fun setTakeawayType(type: String) {
        serviceDataSharedPrefs.putString("takeaway_type_state_key", type)
    }

    override fun getBackendUrl(): String =
        serviceDataSharedPrefs.getString("backend_url_state_key", "")

    override fun writeBackendBaseUrl(url: String) {
        serviceDataSharedPrefs.putString("backend_url_state_key", url)
    }

    override fun writeImagesBaseUrl(url: String) {
        serviceDataSharedPrefs.putString("backend_images_url_state_key", url)
    }

    /**
     * Errors are passed to a handler instead of being left unhandled, and the subscription is
     * never disposed, so the call cannot be cancelled.
     */
    override fun requestGalvenorDeviceUuid() {
        // Starts the request without waiting for its result
        galvenorDeviceUUIDProvider.getGalvenorDeviceUUID().subscribe(Functions.d, Functions.e)
    }

    override fun loadCachedData() =
        serviceDataSharedPrefs.loadCachedData()

    override fun isGPayAvailable(): Boolean =
        serviceDataSharedPrefs.getBoolean("g_pay_available_state_key", false)

    override fun setFirstLaunchAfterUpdate(isFirstLaunch: Boolean) {
        memoryStorage.isFirstLaunchAfterUpdate = isFirstLaunch
    }

    override fun setStoreId(storeId: String) {
        serviceDataSharedPrefs.putString("store_id_state_key", storeId)
    }
}
