/*
 * Implements one RxJava Action whose caseId picks what run does with an untyped payload. Case 0
 * runs NativeModuleViewModel startup: it marks the model ready, ensures a key exists, seeds a
 * default store id when none is saved, refreshes stores and geolocation, then starts listeners and
 * loads the profile and cart. Case 1 logs a backend config refresh and records BACKEND as the
 * config origin. Any other id invokes the payload as a no-argument function.
 */
package com.cymero.presentation.view_model

import com.cymero.logging.reportError
import com.cymero.logging.logWarning
import com.cymero.modules.config.data.models.ConfigOrigin
import io.reactivex.functions.Action
import kotlin.jvm.functions.Function0

/**
 * Payload must be the type its branch casts to, or run throws ClassCastException.
 */
class ViewModelActionRunner(val caseId: Int, val payload: Any?) : Action {
    override fun run() {
        when (caseId) {
            0 -> {
                val model = payload as NativeModuleViewModel
                model.isReady = true
                
                // A failure here is only logged as a warning, so startup continues.
                try {
                    model.keyStoreManager.createKeyIfMissing()
                } catch (e: Exception) {
                    logWarning("NativeModuleViewModel", "Key might already exist: ${e.message}")
                }

                // 1. Initialize Default Store ID if it is not set yet
                if (model.serviceDataRepository.getStoreId().isBlank()) {
                     // Runs only when the saved store id is empty or whitespace.
                     model.initDefaultStoreId()
                }

                // 2. Update stores and cities
                model.updateStoresAndCities()

                // Geolocation is only refreshed when permissions and location are available
                val isLocationGranted = try {
                    // Any exception counts as location unavailable: it is reported and the
                    // geolocation update is skipped.
                    model.locationChecker.isLocationEnabled()
                } catch (e: Exception) {
                    reportError("NativeModuleViewModel", "havePermissionsAndLocationEnabled false", null, e)
                    false
                }

                if (isLocationGranted) {
                    model.tryToUpdateGeolocation()
                }

                model.subscribeToRateOrderDialog()
                model.listenBottomNavigationSetItemSelected()
                model.listenBottomNavigationCartPrice()
                model.listenBottomNavigationNewPromoCodesCount()
                // Fetch user profile
                model.getProfile()
                // Update cart
                model.updateCart()
                model.listenAuthIntent()
                model.listenAppUpdates()
            }
        
            1 -> {
                val model = payload as NativeModuleViewModel
                logWarning("NativeModuleViewModel", "Backend config refresh success")
                model.configRepository.setConfigOrigin(ConfigOrigin.BACKEND)
            }
            else -> (payload as Function0<*>).invoke()
        }
    }
}
