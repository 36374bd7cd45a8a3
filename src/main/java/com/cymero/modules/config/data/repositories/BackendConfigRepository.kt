/*
 * Fetches the device configuration from the backend and saves it as a flat name-to-value map in
 * shared preferences. refreshConfig reads service data, builds the config URL from its base URL
 * and posts the device identifiers. It then fails if the response has no value, or flattens the
 * parameters and saves them. Before saving, a browser availability check can force the own-auth
 * flag off.
 */
package com.cymero.modules.config.data.repositories

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.logging.reportError
import com.cymero.modules.auth.domain.interactors.CheckAvailableBrowsersForAppAuthInteractor
import com.cymero.modules.config.data.mappers.BackendConfigMapper
import com.cymero.modules.config.data.shared_prefs.BackendConfigSharedPrefs
import com.cymero.network.api.DeviceApi
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.device.DeviceConfigRequestDto
import com.cymero.utils.ErrorHelper
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BackendConfigRepository @Inject constructor(
    private val serviceDataRepository: ServiceDataRepository,
    private val deviceApi: DeviceApi,
    private val backendConfigMapper: BackendConfigMapper,
    private val backendConfigSharedPrefs: BackendConfigSharedPrefs,
    private val checkAvailableBrowsersForAppAuthInteractor: CheckAvailableBrowsersForAppAuthInteractor
) {

    /**
     * Nothing runs until the returned Completable is subscribed; any failing step, including an
     * empty response, ends it with an error.
     */
    fun refreshConfig(): Completable {
        return serviceDataRepository.getServiceData(false)
            .flatMap { serviceData ->
                deviceApi.getDeviceConfig(
                        "${serviceData.baseUrl}/api/mobilebff/api/v1/device/get_config",
                        DeviceConfigRequestDto(
                            device = DeviceFullDto(
                                serviceData.storeId,
                                serviceData.deviceId,
                                "mobile",
                                serviceData.pushToken
                            )
                        )
                )
            }.flatMapCompletable { result ->
                when (result.value) {
                    // A missing value counts as failure even when errors is null; only the first
                    // error, if any, is reported.
                    null -> {
                        reportError(
                            "BackendConfigRepository",
                            ErrorHelper.buildErrorMessage("Get Backend config error", result.errors?.firstOrNull())
                        )
                        // The emitted exception carries a fixed message, so callers never see the
                        // backend error details.
                        Completable.error(Exception("Get Backend config error"))
                    }
                    else -> {
                        // Null names and values become empty strings, and on duplicate names the
                        // last one wins: entries a=1 and a=2 give a to 2. Null parameters give an
                        // empty map.
                        val data = result.value?.parameters?.values?.associate {
                            it.name.orEmpty() to it.value.orEmpty()
                        }.orEmpty()
                        // No browser usable for AppAuth: turn off the app's own auth
                        val fixedData = if (checkAvailableBrowsersForAppAuthInteractor() == null) {
                            data.toMutableMap().apply {
                                put("mobile.use_own_auth", "false")
                            }
                        } else {
                            data
                        }
                        // Anything thrown by save becomes the Completable's error signal.
                        Completable.fromCallable {
                            backendConfigSharedPrefs.save(fixedData)
                        }
                    }
                }
            }
    }

    companion object
}
