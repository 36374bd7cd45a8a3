/*
 * Moxy presenter for the native module activity that ties app-wide background work to the activity
 * lifecycle. On first view attach, it sets the config origin to the backend, starts the
 * stores/cities, app update and geolocation refreshes, and asks the view to check payment
 * availability. It then subscribes to the rate-order, bottom navigation index and cart price
 * streams, forwarding each emission to the router or the view. The activity's onStart/onStop and
 * onResume/onPause calls switch the started flag, order history polling and the rate-order
 * selection process on and off, and onStart also refreshes tokens. Each Rx chain goes through the
 * BasePresenter async transformers and handles its failure in its own error callback.
 */
package com.cymero.presentation.presenters

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.interactors.ListenLoggingLocationInteractor
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserActionRepository
import com.cymero.domain.service.OrderHistoryBackgroundManager
import com.cymero.extensions.logE
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.event.service.AppStartEvent
import com.cymero.kfc_analytics_module.entity.event.service.OpenNotificationEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.app_update.domain.interactors.AppUpdateInteractor
import com.cymero.model.app_update.UpdateStatus
import com.cymero.model.app_update.UpdateType
import com.cymero.modules.authorization.domain.TokenManager
import com.cymero.model.authorization.errors.BlockedPhoneException
import com.cymero.model.authorization.errors.JwtInvalidException
import com.cymero.model.authorization.errors.JwtSignException
import com.cymero.model.authorization.errors.MissingUserException
import com.cymero.model.authorization.errors.RateLimitException
import com.cymero.modules.authorization.domain.interactors.LogoutInteractor
import com.cymero.modules.authorization.presentation.mapper.ReadableErrorMapper
import com.cymero.modules.config.data.models.ConfigOrigin
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.map.domain.interactors.StoreAndCitiesUpdateInteractor
import com.cymero.modules.map.domain.interactors.city.CityInteractor
import com.cymero.modules.galvenor.kfc_bridge.events.ApplicationStartedSDKEvent
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.navigation.bottom_navigation.BottomNavigationController
import com.cymero.presentation.views.checkout.NativeModuleView
import com.cymero.utils.checkout.SupportOptional
import com.cymero.utils.location.LocationChecker
import javax.inject.Inject

@InjectViewState
@PresenterScope
class NativeModuleActivityPresenter @Inject constructor(
    context: Context,
    private val bottomNavigationController: BottomNavigationController,
    private val serviceDataRepository: ServiceDataRepository,
    private val userActionRepository: UserActionRepository,
    private val configRepository: ConfigRepository,
    private val router: KfcRouter,
    private val tokenManager: TokenManager,
    private val logoutInteractor: LogoutInteractor,
    private val readableErrorMapper: ReadableErrorMapper,
    private val analyticsService: AnalyticsService,
    private val appUpdateInteractor: AppUpdateInteractor,
    private val orderHistoryBackgroundManager: OrderHistoryBackgroundManager,
    private val geoLocationInteractor: ListenLoggingLocationInteractor,
    private val locationChecker: LocationChecker,
    private val cityInteractor: CityInteractor,
    private val storeAndCitiesUpdateInteractor: StoreAndCitiesUpdateInteractor
) : BasePresenter<NativeModuleView>(context) {

    companion object {
        private const val LOG_TAG = "NMActivityPresenter"
    }

    /**
     * Only the first three steps and the geolocation refresh are one-shot requests. The last three
     * calls open long-lived subscriptions that keep pushing updates to the view or router.
     */
    override fun onFirstViewAttach() {
        refreshConfigs()
        updateStoresAndCities()
        checkAppUpdates()
        tryToUpdateGeolocation()
        viewState.checkMakePayments()
        subscribeToRateOrderDialog()
        listenBottomNavigationSetItemSelected()
        listenBottomNavigationCartPrice()
    }

    private fun updateStoresAndCities() {
        storeAndCitiesUpdateInteractor.updateStoresAndCities()
            .compose(async())
            .subscribe({
                logW(LOG_TAG, "success updateStoresAndCities")
            }, {
                logSentry(LOG_TAG, "failure updateStoresAndCities", it)
            })
    }

    /**
     * Paired with onStop: the started flag and order history polling are switched on here and off
     * there. Only this start path refreshes tokens.
     */
    fun onStart() {
        serviceDataRepository.writeMainActivityStart(true)
        refreshTokens()

        orderHistoryBackgroundManager.startPolling()
    }

    fun onStop() {
        serviceDataRepository.writeMainActivityStart(false)
        orderHistoryBackgroundManager.stopPolling()
    }

    /**
     * Stores the outcome of the payment check that onFirstViewAttach requests through
     * viewState.checkMakePayments.
     */
    fun setMakePayments(canMakePayments: Boolean) {
        Log.w("NativeModuleActivity", "canMakePayments response: $canMakePayments")
        serviceDataRepository.setGPayAvailable(canMakePayments)
    }

    private fun checkAppUpdates() {
        // firstOrError takes only the current update status. Later status changes are ignored, and
        // a stream that completes empty is reported to Sentry as an error.
        appUpdateInteractor.listenAppUpdateStatus().firstOrError()
            .compose(asyncSingle())
            .subscribe({ updateStatus ->
                if (updateStatus is UpdateStatus.NeedUpdate) {
                    // Dismissable (soft) updates show a dialog; the rest open the full update screen.
                    if (updateStatus.updateType == UpdateType.SOFT) {
                        router.navigateTo(Screens.appUpdateModalScreen())
                    } else {
                        router.navigateTo(Screens.appUpdateScreen())
                    }
                }
            }, {
                logSentry(LOG_TAG, "checkAppUpdates failed", it)
            })
    }

    private fun tryToUpdateGeolocation() {
        // Skipped entirely when permission is missing or location services are off, so no location
        // request is made in that case.
        if (!havePermissionsAndLocationEnabled()) return

        geoLocationInteractor.getLocation(false)
            .filter { it is SupportOptional.Some<*> }
            .firstOrError()
            .compose(asyncSingle())
            .ignoreElement()
            .subscribe({
                logW(LOG_TAG, "success to update geo")
            }, {
                logSentry(LOG_TAG, "success to update geo", it)
            })
    }

    /**
     * Any exception thrown by the permission or location-service check is logged and treated as
     * false, which makes the geolocation refresh skip.
     */
    private fun havePermissionsAndLocationEnabled() = try {
        havePermissions() && locationChecker.isLocationEnabled()
    } catch (ex: Exception) {
        logSentry(LOG_TAG, "havePermissionsAndLocationEnabled false", ex)
        false
    }

    private fun havePermissions(): Boolean {
        // Returns false at the first permission that is not granted. Only ACCESS_FINE_LOCATION is
        // checked.
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION).forEach { permission ->
            val checkStatus = ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            if (!checkStatus) {
                return false
            }
        }
        return true
    }

    private fun subscribeToRateOrderDialog() {
        // Each order emitted by the manager opens the global rate-order dialog. An error ends the
        // subscription for the rest of the presenter's life.
        orderHistoryBackgroundManager.subscribeToShowRateOrderBottomSheet()
            .compose(asyncFlowable())
            .subscribe({ order ->
                router.navigateTo(Screens.rateOrderGlobalDialog(order))
            }, {
                logE(LOG_TAG, "subscribeToRateOrderDialog error", it)
            })
    }

    private fun listenBottomNavigationSetItemSelected() {
        // Forwards each selected-item index from the controller to the view so the bottom bar's
        // highlight follows it.
        bottomNavigationController.listenSetItemSelected()
            .compose(asyncFlowable())
            .subscribe({ index ->
                viewState.setBottomNavigationItemSelected(index)
            }, {
                logSentry(LOG_TAG, "listenBottomNavigationSetItemSelected stopped", it)
            })
    }

    private fun listenBottomNavigationCartPrice() {
        bottomNavigationController.listenCartTotalPrice()
            .compose(asyncFlowable())
            .subscribe({
                // Each cart total emission updates the bottom bar with both its amount and its
                // currency.
                viewState.setBottomNavigationCartPrice(it.totalPrice, it.currency)
            }, {
                logSentry(LOG_TAG, "listenBottomNavigationCartPrice failed", it)
            })
    }

    fun initFirstScreen() {
        // On the first launch the flag is set to completed before onboarding opens, so the next
        // call takes the menu branch. Otherwise the menu becomes the new root, and deep links are
        // processed only after that.
        when (userActionRepository.isOnboardingCompleted()) {
            false -> {
                userActionRepository.setIsOnboardingCompleted(true)
                router.navigateTo(Screens.onBoarding())
            }
            true -> {
                router.newRootScreen(Screens.menu())
                viewState.processDeepLinks()
            }
        }
    }

    fun onAppStart(isOpenFromPush: Boolean) {
        // Example: when opened from a push, the list is [AppStartEvent, OpenNotificationEvent] and
        // both are logged in one call. Otherwise only AppStartEvent is sent.
        val events = mutableListOf<AnalyticsEvent>(AppStartEvent())
        if (isOpenFromPush) {
            events.add(OpenNotificationEvent)
        }
        analyticsService.logEvents(events)

        // Galvenor start event waits for the current city title; if that lookup fails, the event is
        // not sent.
        cityInteractor.getCurrentCityTitle()
            .compose(asyncSingle())
            .subscribe({ cityTitle ->
                sendAppStartGalvenorEvent(cityTitle)
            }, {
                logSentry(LOG_TAG, "error to send galvenor analytics", it)
            })
    }

    private fun sendAppStartGalvenorEvent(cityTitle: String) {
        // Without a backend base URL the Galvenor start event is dropped instead of sent.
        if (serviceDataRepository.getBackendUrl().isEmpty()) {
            logW(LOG_TAG, "event cant be send, because of empty baseUrl")
            return
        }

        // The request data is built from the city title that onAppStart resolved, and it is sent
        // through the same analytics service as the other events.
        val requestData = ApplicationStartedSDKEvent.createRequestData(cityTitle)
        analyticsService.logEvents(listOf(ApplicationStartedSDKEvent(requestData)))
    }

    /**
     * Paired with onResume: the rate-order selection process runs only while the activity is
     * resumed.
     */
    fun onPause() {
        orderHistoryBackgroundManager.stopOrderSelectionProcessForRate()
    }

    fun onResume() {
        orderHistoryBackgroundManager.startOrderSelectionProcessForRate()
    }

    // Залогиниться снова если токены не валидны
    private fun refreshTokens() {
        tokenManager.refreshTokens().compose(async())
            .subscribe({
            }, {
                // Success needs no action. Invalid or missing sessions and blocked phones trigger
                // a logout with a readable reason. A rate limit is only logged and the session is
                // kept. Any other error goes to Sentry.
                when (it) {
                    is JwtInvalidException,
                    is JwtSignException,
                    is MissingUserException,
                    is BlockedPhoneException -> {
                        logoutOnError(readableErrorMapper.getReadableErrorRes(it))
                    }
                    is RateLimitException -> {
                        logE(LOG_TAG, "refreshTokens rate limit error", it)
                    }
                    else -> {
                        logSentry(LOG_TAG, "refreshTokens error", it)
                    }
                }
            })
    }

    private fun refreshConfigs() {
        // Only switches the config origin to BACKEND. No config is fetched directly here.
        configRepository.setConfigOrigin(ConfigOrigin.BACKEND)
    }

    private fun logoutOnError(@StringRes logoutReasonRes: Int) {
        // The navigation chain is reset only after the frontend logout completes, with the menu
        // below the phone entry screen. If the logout fails, the user stays in place and the error
        // goes to Sentry.
        logoutInteractor.frontendLogout()
            .compose(async())
            .subscribe({
                val authChain = arrayOf(Screens.menu(), Screens.authEnterPhone())
                router.newRootChain(*authChain)
                viewState.showErrorToast(logoutReasonRes, true)
            }, {
                logSentry(LOG_TAG, "frontendLogout error", it)
            })
    }
}
