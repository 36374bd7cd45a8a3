package com.cymero.presentation.view_model

import com.cymero.logging.reportError
import com.cymero.logging.logWarning
import com.cymero.modules.config.data.models.ConfigOrigin
import io.reactivex.BackpressureStrategy
import io.reactivex.functions.Action
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.functions.Function0

/**
 * Runs one of several deferred actions picked by caseId. Cases 0 and 1 need a
 * NativeModuleViewModel payload. Any other caseId needs a Function0 payload, whose result is
 * discarded. A mismatched payload throws ClassCastException inside run().
 */
class ViewModelActionRunner(val caseId: Int, val payload: Any?) : Action {
    override fun run() {
        when (caseId) {
            0 -> {
                val model = payload as NativeModuleViewModel
                // Set before any stream is started, so it is true even if every later step fails.
                model.isReady = true
                
                try {
                    // A failure here is only logged. Startup goes on without a guaranteed key.
                    model.keyStoreManager.createKeyIfMissing()
                } catch (e: Exception) {
                    logWarning("NativeModuleViewModel", "Key might already exist: ${e.message}")
                }

                // 1. Initialize Default Store ID if it is not set yet
                if (model.serviceDataRepository.getStoreId().isBlank()) {
                     // Runs only when the saved store id is empty or whitespace. Each chain below
                     // runs on the io scheduler with nothing ordering them, so the
                     // stores-and-cities update can finish before this one.
                     model.defaultStoreInteractor.loadDefaultStore()
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .doOnSubscribe(model.asyncSingleHandler())
                         .subscribe(
                             model.initDefaultStoreIdSuccess(),
                             model.initDefaultStoreIdError()
                         )
                }

                // 2. Update stores and cities
                model.storeAndCitiesUpdateInteractor.update()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(model.asyncHandler())
                    .subscribe(
                        model.updateStoresAndCitiesSuccess(),
                        model.updateStoresAndCitiesError()
                    )

                // Geolocation is only refreshed when permissions and location are available
                val isLocationGranted = try {
                    model.locationChecker.havePermissionsAndLocationEnabled()
                } catch (e: Exception) {
                    reportError(24, "NativeModuleViewModel", "havePermissionsAndLocationEnabled false", null, e)
                    // Any exception from the check counts as "not granted", so the geolocation
                    // refresh below is skipped.
                    false
                }

                if (isLocationGranted) {
                    // firstOrError takes the first update that passes the filter. If the source
                    // completes without one, the error callback gets NoSuchElementException.
                    model.geoLocationInteractor.tryToUpdateGeolocation(false)
                        .filter(model.tryToUpdateGeolocationFilter())
                        .firstOrError()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(model.asyncSingleHandler())
                        .toCompletable()
                        .subscribe(
                            model.tryToUpdateGeolocationSuccess(),
                            model.tryToUpdateGeolocationError()
                        )
                }

                
                // LATEST keeps only the newest active-order value while the main thread is busy,
                // so intermediate states may never reach the rate-order dialog.
                model.activeOrderManager.activeOrder
                    .toFlowable(BackpressureStrategy.LATEST)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(model.asyncHandler())
                    .subscribe(
                        model.subscribeToRateOrderDialogSuccess(),
                        model.subscribeToRateOrderDialogError()
                    )

                model.bottomNavigationController
                    .observeTabIndex()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(model.asyncHandler())
                    .subscribe(
                        model.listenBottomNavigationSetItemSelectedSuccess(),
                        model.listenBottomNavigationSetItemSelectedError()
                    )
                  // The filter and map run on the io scheduler because they come before observeOn.
                  // Only the mapped value reaches the main thread.
                  model.cartRepository
                    .observeCartChanges()
                    .filter(model.listenBottomNavigationCartPriceFilter())
                    .map(model.listenBottomNavigationCartPriceMap())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(model.asyncHandler())
                    .subscribe(
                        model.listenBottomNavigationCartPriceSuccess(),
                        model.listenBottomNavigationCartPriceError()
                    )
                model.promoCodesRepository.getNewPromoCodesCount()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(model.asyncHandler())
                    .subscribe(
                        model.listenBottomNavigationNewPromoCodesCountSuccess(),
                        model.listenBottomNavigationNewPromoCodesCountError()
                    )
                // Fetch user profile
                model.userRepository.observeUser()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(model.asyncSingleHandler())
                    .subscribe(
                        model.getProfileSuccess(),
                        model.getProfileError()
                    )
                // Update cart
                model.cartRepository
                    .clearCart()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(model.asyncHandler())
                    .subscribe(
                        model.updateCartSuccess(),
                        model.updateCartError()
                    )

                // LATEST drops progress states that arrive faster than the main thread consumes
                // them, keeping the most recent.
                model.appAuthLogInInteractor
                    .takeProgressStates()
                    .toFlowable(BackpressureStrategy.LATEST)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(model.asyncHandler())
                    .subscribe(
                        model.listenAuthIntentSuccess(),
                        model.listenAuthIntentError()
                    )

                // Auth alert events that pile up between main-thread deliveries collapse to the
                // newest one.
                model.showNeedAuthAlertInteractor
                    .getAlertEvents()
                    .toFlowable(BackpressureStrategy.LATEST)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(model.asyncHandler())
                    .subscribe(
                        model.listenAuthDialogEventSuccess(),
                        model.listenAuthDialogEventError()
                    )

                model.appUpdateInteractor
                    .checkUpdate()
                    .toFlowable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(model.asyncHandler())
                    .subscribe(
                        model.listenAppUpdatesSuccess(),
                        model.listenAppUpdatesError()
                    )
            }
        
            1 -> {
                val model = payload as NativeModuleViewModel
                // A success event is logged at warning level.
                logWarning("NativeModuleViewModel", "Backend config refresh success")
                // Refreshes from the backend origin every time this case runs, with no check of
                // the current config.
                model.configRepository.refreshConfig(ConfigOrigin.BACKEND)
            }
            else -> (payload as Function0<*>).invoke()
        }
    }
}
