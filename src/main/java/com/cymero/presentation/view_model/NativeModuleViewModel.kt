/*
 * Activity-level view model that starts the app's background work and turns repository and
 * interactor streams into screen state, navigation and error reports. Creating it begins
 * application initialization and starts listening for need-auth alerts. The other public methods
 * each subscribe one or more RxJava streams and then do one of three things: write a LiveData
 * field, mostly through emitUiState; navigate with the router; or only log the outcome. Only the
 * app update subscription is kept in a CompositeDisposable and cleared in onCleared. The LiveData
 * fields and the flag that stops special promotion updates from overlapping are the only state the
 * methods share.
 */
package com.cymero.presentation.view_model

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.cymero.data.utils.encryption.KeyStoreManager
import com.cymero.domain.events.ApplicationStartedSDKEvent
import com.cymero.domain.interactors.AllowLoyaltyDeliveryInteractor
import com.cymero.domain.interactors.ListenLoggingLocationInteractor
import com.cymero.domain.models.ApplicationStartedSDKRequest
import com.cymero.domain.models.CustomFieldsApplicationStartedSDK
import com.cymero.domain.models.CustomerApplicationStartedSDK
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserActionRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.domain.service.ActiveOrderManager
import com.cymero.kfc_analytics_module.entity.event.loyalty.LoyaltyAppStartEvent
import com.cymero.kfc_analytics_module.entity.event.service.AppStartEvent
import com.cymero.kfc_analytics_module.entity.event.service.LaunchEvent
import com.cymero.kfc_analytics_module.entity.event.service.OpenNotificationEvent
import com.cymero.kfc_analytics_module.entity.event.service.SessionStartEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.NoInternetException
import com.cymero.logging.logError
import com.cymero.logging.logInfo
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.model.ActivityUiStates
import com.cymero.model.SupportOptional
import com.cymero.model.app_update.UpdateStatus
import com.cymero.model.app_update.UpdateType
import com.cymero.model.errors.profile.WebimAuthException
import com.cymero.model.user.states.UserStates
import com.cymero.modules.app_update.domain.interactors.AppUpdateInteractor
import com.cymero.modules.auth.domain.AuthLogInRouterInteractor
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.auth.domain.interactors.AppAuthLogInInteractor
import com.cymero.modules.auth.domain.interactors.ShowNeedAuthAlertInteractor
import com.cymero.modules.auth.domain.models.AppAuthAlertDialogEvent
import com.cymero.modules.auth.domain.models.AppAuthProgressState
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.config.data.models.ConfigOrigin
import com.cymero.modules.config.data.repositories.BackendConfigRepository
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor
import com.cymero.modules.map.domain.interactors.StoreAndCitiesUpdateInteractor
import com.cymero.modules.map.domain.interactors.city.CityInteractor
import com.cymero.modules.menu.domain.interactors.MenuUpdateInteractor
import com.cymero.modules.profile.domain.interactors.WebimUserInfoInteractor
import com.cymero.modules.promotions.domain.PromoCodesRefreshProcessor
import com.cymero.modules.promotions.domain.repositories.PromoCodesRepository
import com.cymero.modules.special_promotion.domain.intercators.SpecialPromotionInteractor
import com.cymero.navigation.BottomTabSelectController
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.utils.KFCApplicationInitializer
import com.cymero.utils.checkout.PriceHelper
import com.cymero.utils.location.LocationChecker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.cymero.kfc_delivery.R

/**
 * Takes every collaborator through the constructor; the ones that are not private are readable
 * from outside, and those marked internal are readable only within the module.
 */
class NativeModuleViewModel(
    internal val keyStoreManager: KeyStoreManager,
    private val allowLoyaltyDeliveryInteractor: AllowLoyaltyDeliveryInteractor,
    private val geoLocationInteractor: ListenLoggingLocationInteractor,
    val serviceDataRepository: ServiceDataRepository,
    val userActionRepository: UserActionRepository,
    private val userRepository: UserRepository,
    val activeOrderManager: ActiveOrderManager,
    private val analyticsService: AnalyticsService,
    private val appUpdateInteractor: AppUpdateInteractor,
    private val authLogInRouterInteractor: AuthLogInRouterInteractor,
    private val authTokenRouterManager: AuthTokenRouterManager,
    val appAuthLogInInteractor: AppAuthLogInInteractor,
    private val showNeedAuthAlertInteractor: ShowNeedAuthAlertInteractor,
    private val cartRepository: CartRepository,
    private val backendConfigRepository: BackendConfigRepository,
    internal val configRepository: ConfigRepository,
    private val defaultStoreInteractor: DefaultStoreInteractor,
    private val storeAndCitiesUpdateInteractor: StoreAndCitiesUpdateInteractor,
    private val cityInteractor: CityInteractor,
    private val updateMenuInteractor: MenuUpdateInteractor,
    private val webimUserInfoInteractor: WebimUserInfoInteractor,
    private val promoCodesRefreshProcessor: PromoCodesRefreshProcessor,
    private val promoCodesRepository: PromoCodesRepository,
    private val specialPromotionInteractor: SpecialPromotionInteractor,
    private val bottomNavigationController: BottomTabSelectController,
    val router: KfcRouter,
    private val kfcApplicationInitializer: KFCApplicationInitializer,
    internal val locationChecker: LocationChecker,
) : BaseViewModel() {

    // Holds only the subscription made in listenAppUpdates, so that stream is the one stopped when
    // the view model is cleared.
    private val appUpdateSubscriptions = CompositeDisposable()

    // Holds the latest activity state; each emitUiState call replaces it, so an observer that
    // attaches late sees only the most recent state.
    private val mutableUiStates = MutableLiveData<ActivityUiStates>()
    val uiStates: MutableLiveData<ActivityUiStates> = mutableUiStates

    // Receives every progress state from the log-in interactor once listenAuthIntent has been
    // called.
    private val mutableAuthProgress = MutableLiveData<AppAuthProgressState>()
    val authProgress: MutableLiveData<AppAuthProgressState> = mutableAuthProgress
    // Receives need-auth alert events; it is subscribed from init, before any other work starts.
    private val mutableAuthAlertEvents = MutableLiveData<AppAuthAlertDialogEvent>()
    val authAlertEvents: MutableLiveData<AppAuthAlertDialogEvent> = mutableAuthAlertEvents

    // Starts as true; the setter only stores the value it is given.
    var isReady: Boolean = true
        set(value) {
            field = value
        }

    // Application initialization starts as soon as the view model is created. Failures are
    // reported but not retried; once it completes, the start steps run on the main thread.
    // The need-auth alerts are listened to first: a request made before then may log the user out,
    // and the alert's subject keeps no event for later.
    init {
        listenAuthDialogEvent()
        kfcApplicationInitializer.init()
            .compose(async())
            .subscribe(
                ViewModelActionRunner(0, this),
                {
                    reportError(
                        tag = TAG,
                        message = "app not init",
                        cause = it,
                    )
                },
            )
    }

    // Clears the loyalty delivery permission by passing null, and returns the Disposable. Because
    // of doFinally, after runs once the call ends, whether it completes or fails; getProfile
    // relies on this to show onboarding even when the call fails.
    fun checkAllowLoyaltyDelivery(after: () -> Unit) =
        allowLoyaltyDeliveryInteractor
            .setAllowLoyaltyDelivery(null)
            .compose(async())
            .doFinally(after)
            .doOnError {
                reportError(
                    tag = TAG,
                    message = "allowLoyaltyDeliveryInteractor.checkAllow failed",
                    cause = it,
                )
            }
            .subscribe()

    @SuppressLint("CheckResult")
    fun onAppStart(hasNotification: Boolean) {
        // listOfNotNull drops the null branch, so without a notification this sends two events
        // (AppStart, Launch), and with one it sends three.
        analyticsService.dispatchEvents(listOfNotNull(AppStartEvent(), LaunchEvent(), if (hasNotification) OpenNotificationEvent else null))
        // The SDK start event needs the current city title, so it is sent only after that lookup
        // succeeds.
        cityInteractor.getCurrentCityTitle()
            .compose(asyncSingle())
            .subscribe(
                { city ->
                    if (serviceDataRepository.getBackendUrl().isEmpty()) {
                        logWarning(TAG, "event cant be send, because of empty baseUrl")
                        return@subscribe
                    }
                    // The SDK start event goes out only for an authorized user; guests get just
                    // the start events sent above.
                    if (authTokenRouterManager.isAuthorized()) {
                        analyticsService.dispatchEvents(
                            listOf(
                                ApplicationStartedSDKEvent(
                                    ApplicationStartedSDKRequest(
                                        CustomerApplicationStartedSDK(
                                            CustomFieldsApplicationStartedSDK(city),
                                        ),
                                    ),
                                ),
                            ),
                        )
                    }

                },
                {
                    reportError(
                        tag = TAG,
                        message = "error to send galvenor analytics",
                        cause = it,
                    )
                },
            )
    }

    // Starts the background refreshes for a new session; each request runs independently, so one
    // failing does not stop the others.
    fun startSession() {
        analyticsService.dispatchEvents(listOf(SessionStartEvent()))

        // retry(1) resubscribes once after an error, so the config request is tried at most twice
        // before the error branch runs.
        backendConfigRepository.refreshConfig()
            .retry(1)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    logInfo(
                        tag = javaClass.simpleName,
                        message = "Backend config refreshed successfully.",
                    )
                    configRepository.setConfigOrigin(ConfigOrigin.BACKEND)
                },
                { e ->
                    logError(
                        tag = TAG,
                        log = "Backend config refresh failed. Returning saved values.",
                        error = e,
                    )
                    configRepository.setConfigOrigin(ConfigOrigin.BACKEND)
                },
            )

        // Only success or failure matters here; ignoreElement drops the updated menu value.
        updateMenuInteractor.update()
            .ignoreElement()
            .subscribeOn(Schedulers.io())
            .subscribe(
                {},
                { logInfo(TAG, "error to update menu") },
            )

        // Profile sync is attempted only when a user token exists; for a guest there is nothing to
        // sync.
        if (authTokenRouterManager.isAuthorized()) {
            userRepository
                .syncUser()
                .ignoreElement()
                .compose(async())
                .subscribe(
                    {},
                    {
                        reportError(
                            tag = TAG,
                            message = " userRepository.getAndSaveUserProfile() error",
                            cause = it,
                        )
                    },
                )
        }
        promoCodesRefreshProcessor.refreshUserPromos()
        serviceDataRepository.setNotificationsEnabled(true)

        // An empty callback is passed because this call does nothing once the permission check
        // ends.
        checkAllowLoyaltyDelivery { }
        activeOrderManager.observeOrders()
    }

    // Set while a special promotion request is running; read and written only in
    // updateSpecialPromotion.
    var specialPromotionUpdating = false
    @SuppressLint("CheckResult")
    fun updateSpecialPromotion() {
        // A second call made while a request is running returns at once instead of starting
        // another request.
        if (!specialPromotionUpdating) {
            specialPromotionUpdating = true
            // doFinally clears the flag on success and on error alike, so a failed request does
            // not block later updates.
            specialPromotionInteractor.getSpecialPromotion(false)
                .doFinally { specialPromotionUpdating = false }
                .subscribe(
                    {},
                    {
                        logInfo(TAG, "updateSpecialPromotion fail")
                    },
                )
        }
    }

      fun openWebimChat() {
        // Loads the chat user info first because the chat screen needs it; the screen opens only
        // when loading succeeds.
        webimUserInfoInteractor.loadUserInfo()
            .compose(asyncSingle())
            .subscribe(
                { userInfo ->
                    router.navigateTo(Screens.webimChatScreen(userInfo))
                },
                {
                    // Picks the message shown to the user by error type: network, chat auth, or
                    // anything else. Network errors are only logged, while the other two are also
                    // reported.
                    when (it) {
                        is NoInternetException -> {
                            events.value = R.string.unavailable_chat_network
                            logInfo(
                                tag = TAG,
                                message = "open webim from deeplink failed, network error",
                            )
                        }
                        is WebimAuthException -> {
                            events.value = R.string.unavailable_chat_auth
                            reportError(
                                tag = TAG,
                                message = "open webim from deeplink failed, auth error",
                                cause = it,
                            )
                        }
                        else -> {
                            events.value = R.string.unavailable_chat_unknown
                            reportError(
                                tag = TAG,
                                message = "open webim from deeplink failed",
                                cause = it,
                            )
                        }
                    }
                },
            )
    }

    fun getProfile() {
        userRepository.getUserProfileFromApiAndSave()
            .compose(asyncSingle())
            .subscribe(
                { states ->
                    Log.w(TAG, "getUserProfileFromApiAndSave success")
                    // The when covers each UserStates case, so failure and a missing authorization
                    // both leave user as null.
                    val user = when (states) {
                        is UserStates.SuccessData -> states.kfcUser
                        is UserStates.Failure, UserStates.UserNotAuthorized -> null
                    }
                    // A null user is never a loyalty user, so the bottom navigation then gets
                    // false.
                    val isLoyaltyUser = user != null && user.isGalvenorRegistered()
                    emitUiState(ActivityUiStates.BottomNavigationLoyaltyInfo(isLoyaltyUser))
                    if (isLoyaltyUser) {
                        analyticsService.reportEvents(LoyaltyAppStartEvent())
                    }
                    // Onboarding is shown only when all three conditions hold: it has not been
                    // shown before, the user is authorized, and the user is a loyalty user.
                    if (!userActionRepository.isLoyaltyOnBoardingShown() && authTokenRouterManager.isAuthorized() && isLoyaltyUser) {
                        // The shown flag is set and the screen opened only after the delivery
                        // permission call ends, so the onboarding screen follows that call.
                        checkAllowLoyaltyDelivery {
                            userActionRepository.setLoyaltyOnBoardingShown()
                            router.navigateTo(Screens.loyaltyOnBoardingScreen())
                        }
                    }
                },
                {
                    reportError(
                        tag = TAG,
                        message = "getUserProfileFromApiAndSave error",
                        cause = it,
                    )
                },
            )
    }

    // Always stores some default store id: a blank result and a failed request both fall back to
    // the same built-in id.
    fun initDefaultStoreId() {
        defaultStoreInteractor.getDefaultStoreId()
            .subscribe(
                { storeId ->
                    // A blank id falls back to the built-in default store
                    serviceDataRepository.setDefaultStoreId(storeId.ifBlank { "74321714" })
                },
                {
                    serviceDataRepository.setDefaultStoreId("74321714")
                },
            )
    }

    fun listenAppUpdates() {
        appUpdateInteractor.listenAppUpdateStatus()
            .subscribe(
                { status ->
                    logWarning(TAG, "received update status: $status")
                    // A HARD update replaces the modal with the full update screen; any other
                    // update type does the reverse. Removing the other screen first keeps both
                    // from being open together.
                    if (status is UpdateStatus.NeedUpdate) {
                        if (status.updateType == UpdateType.HARD) {
                            router.removeScreen(Screens.appUpdateModalScreen())
                            router.navigateTo(Screens.appUpdateScreen())
                        } else {
                            router.removeScreen(Screens.appUpdateScreen())
                            router.navigateTo(Screens.appUpdateModalScreen())
                        }
                    } else if (status is UpdateStatus.Ok) {
                        router.removeScreen(Screens.appUpdateScreen())
                        router.removeScreen(Screens.appUpdateModalScreen())
                    }
                },
                {
                    reportError(
                        tag = TAG,
                        message = "checkAppUpdates failed",
                        cause = it,
                    )
                },
            ).also { appUpdateSubscriptions.add(it) }
    }

    // Called from init before initialization starts, so alerts raised during start-up reach
    // authAlertEvents.
    fun listenAuthDialogEvent() {
        showNeedAuthAlertInteractor.listenAlertEvents()
            .subscribe(
                { event -> mutableAuthAlertEvents.value = event },
                {
                    reportError(
                        tag = TAG,
                        message = "listenAuthDialogEvent stopped",
                        cause = it,
                    )
                },
            )
    }

    // Forwards log-in progress states to authProgress.
    fun listenAuthIntent() {
        appAuthLogInInteractor.listenProgress()
            .subscribe(
                { state -> mutableAuthProgress.value = state },
                {
                    reportError(
                        tag = TAG,
                        message = "listenAuthIntent stopped",
                        cause = it,
                    )
                },
            )
    }

    fun listenBottomNavigationCartPrice() {
        cartRepository.observeCartChanges()
            .filter { it.isNotEmpty() }
            .map { cartModels ->
                val cartModel = cartModels.first()
                val totalPrice = cartModel.totalPrice
                val productsCount = cartModel.getProductsCount()
                val currency = cartModel.currency.symbol
                // The total is scaled through PriceHelper.divideRounded with a divisor of 100 only
                // when the cart has products; an empty cart shows 0 in its currency.
                if (productsCount > 0) {
                    PriceHelper.divideRounded(totalPrice, 100) to currency
                } else {
                    0 to currency
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (price, currency) ->
                    emitUiState(ActivityUiStates.BottomNavigationCartPrice(price, currency))
                },
                {
                    reportError(
                        tag = TAG,
                        message = "listenBottomNavigationCartPrice failed",
                        cause = it,
                    )
                },
            )
    }

    fun listenBottomNavigationNewPromoCodesCount() {
        promoCodesRepository.observeCount()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { count -> emitUiState(ActivityUiStates.BottomNavigationNewPromoCodesCount(count)) },
                { Log.e(TAG, "listenNewPromoCount failed", it) },
            )
    }

    fun listenBottomNavigationSetItemSelected() {
        bottomNavigationController.observeTabSelection()
            .subscribe(
                { tabIndexModel -> emitUiState(ActivityUiStates.BottomNavigationItemSelected(tabIndexModel.tabIndex)) },
                {
                    reportError(
                        tag = TAG,
                        message = "listenBottomNavigationSetItemSelected stopped",
                        cause = it,
                    )
                },
            )
    }

    fun subscribeToRateOrderDialog() {
        activeOrderManager.listenOrderToRate()
            .subscribe(
                { order -> router.navigateTo(Screens.rateOrderScreen(order)) },
                { logInfo(TAG, "subscribeToRateOrderDialog error") },
            )
    }

    fun tryToUpdateGeolocation() {
        // Waits for the first location that is present, then completes. firstOrError fails if the
        // stream ends before any such location arrives.
        geoLocationInteractor.getLocation(false)
            .filter { locationData -> locationData is SupportOptional.Some }
            .firstOrError()
            .ignoreElement()
            .subscribe(
                {},
                {
                    reportError(
                        tag = TAG,
                        message = "success to update geo",
                        cause = it,
                    )
                },
            )
    }

    // The cart refresh result is not used here; only a failure is logged.
    fun updateCart() {
        cartRepository.updateCartData()
            .subscribe(
                {},
                { logWarning(TAG, "Error updateCartData") },
            )
    }

    fun updateStoresAndCities() {
        // The stores and cities refresh result is not used here; only a failure is reported.
        storeAndCitiesUpdateInteractor.updateStoresAndCities()
            .subscribe(
                {},
                {
                    reportError(
                        tag = TAG,
                        message = "failure updateStoresAndCities",
                        cause = it,
                    )
                },
            )
    }

    /** The user agreed in the auth dialog: the log-in starts from here, as a user action. */
    fun startLoyaltyAuth() {
        authLogInRouterInteractor.startAuthFlow(false, true)
    }

    // Sets the value directly, so callers must be on the main thread.
    fun emitUiState(uiState: ActivityUiStates) {
        mutableUiStates.value = uiState
    }

    override fun onCleared() {
        // clear disposes the held subscription while leaving the container usable; this happens
        // before the base class cleans up its own state.
        appUpdateSubscriptions.clear()
        super.onCleared()
    }

    companion object {
        /**
         * Log tag used by every log and report call except the config success log, which uses the
         * class's simple name.
         */
        private const val TAG = "NativeModuleViewModel"
    }

}
