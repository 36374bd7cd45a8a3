/*
 * Drives the menu screen by feeding reactive data into the Moxy view state and turning view
 * actions into interactor calls and navigation. onFirstViewAttach opens every long-lived stream:
 * cart delivery data, feature flag, app update status, news, active orders, delivery ladder,
 * connectivity and special promotion state. Each stream hands its results to a handler object
 * built with this presenter. Action methods run one-shot interactors through AsyncTransformer or
 * the async helpers, then update viewState, report analytics or navigate through router. The
 * fields here are the shared state: the delivery data subject, the category position map used by
 * both tap and scroll handling, and a timer released in onDestroy.
 */
package com.cymero.modules.menu.presentation.presenters

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import com.arellomobile.mvp.InjectViewState
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.cymero.data.interceptors.SuccessLogAction
import com.cymero.data.memory_storage.LoyaltyToDeliveryMemoryStorage
import com.cymero.data.shared_prefs.SelectedDeliveryServiceSharedPref
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.interactors.bottomInfoToast.ShowBottomInfoToastInteractor
import com.cymero.domain.repositories.NetworkRepository
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.domain.service.ActiveOrderManager
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.base.Catalog
import com.cymero.kfc_analytics_module.entity.event.loyalty.LoyaltyRemovedFromCartEvent
import com.cymero.kfc_analytics_module.entity.event.loyalty.LoyaltyViewItemEvent
import com.cymero.kfc_analytics_module.entity.event.tastyGame.GameButtonTapRedirectAuthPromoEvent
import com.cymero.kfc_analytics_module.entity.event.tastyGame.GameButtonWebviewEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.logError
import com.cymero.logging.logInfo
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.model.app_update.UpdateStatus
import com.cymero.model.cart.delivery.DeliveryModel
import com.cymero.model.news.NewsOutput
import com.cymero.model.specialPromotions.LadderStatus
import com.cymero.model.specialPromotions.MenuBannerStatus
import com.cymero.model.specialPromotions.SubjectModel
import com.cymero.model.menu.Product
import com.cymero.model.menu.ui.CategoryPosition
import com.cymero.model.menu.ui.CategoryUi
import com.cymero.model.menu.ui.LoyaltySectionUi
import com.cymero.model.menu.ui.MenuRecyclerItem
import com.cymero.model.menu.ui.ProductUi
import com.cymero.model.user.KfcUser
import com.cymero.model.user.states.UserStates
import com.cymero.modules.app_update.domain.interactors.AppUpdateInteractor
import com.cymero.modules.auth.domain.AuthLogInRouterInteractor
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.auth.domain.interactors.AuthWebViewClosedInteractor
import com.cymero.modules.auth.domain.models.AuthType
import com.cymero.modules.cart.data.repositories.models.CartDeliveryData
import com.cymero.modules.cart.domain.interactors.ChangeCartItemCountInteractor
import com.cymero.modules.cart.domain.interactors.delivery.CartDeliveryInteractor
import com.cymero.modules.cart.domain.interactors.delivery_ladder.DeliveryLadderInteractor
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.map.domain.interactors.map.SelectStoreInteractor
import com.cymero.modules.map.domain.store.MapAction
import com.cymero.modules.menu.analytics_events.CategoryBarTappedEvent
import com.cymero.modules.menu.analytics_events.ViewItemEvent
import com.cymero.modules.menu.domain.interactors.AddCartItemInteractor
import com.cymero.modules.menu.domain.interactors.CheckUserDistinctionToStoreInteractor
import com.cymero.modules.menu.domain.interactors.IncreasedLoyaltyPointsInteractor
import com.cymero.modules.menu.domain.interactors.MenuUpdateInteractor
import com.cymero.modules.menu.domain.interactors.ServiceSelectInteractor
import com.cymero.modules.menu.domain.galvenor.domain.events.ViewCategoryMobileEvent
import com.cymero.modules.menu.domain.galvenor.domain.events.ViewProductMobileEvent
import com.cymero.modules.menu.presentation.formatter.LadderPriceFormatter
import com.cymero.modules.menu.presentation.views.MenuView
import com.cymero.modules.news.domain.interactors.NewsInteractor
import com.cymero.modules.product.navigation.ProductScreenSelector
import com.cymero.modules.profile.domain.interactors.ProfileDataInteractor
import com.cymero.modules.special_promotion.domain.intercators.SpecialPromotionInteractor
import com.cymero.modules.special_promotion.presentation.mappers.SpecialPromotionUiMapper
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.LoyaltyOnBoardingScreenCreator
import com.cymero.navigation.Screens
import com.cymero.presentation.presenters.AsyncTransformer
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.utils.TimeFormatUtil
import com.cymero.utils.checkout.PriceHelper
import com.cymero.utils.location.LocationChecker
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@InjectViewState
@PresenterScope
class MenuPresenter @Inject constructor(
    context: Context,
    val router: KfcRouter,
    val authTokenRouterManager: AuthTokenRouterManager,
    private val profileDataInteractor: ProfileDataInteractor,
    private val cartDeliveryInteractor: CartDeliveryInteractor,
    private val appUpdateInteractor: AppUpdateInteractor,
    addCartItemInteractor: AddCartItemInteractor,
    private val newsInteractor: NewsInteractor,
    val menuPresenterHelper: MenuPresenterHelper,
    val menuUpdateInteractor: MenuUpdateInteractor,
    val analyticsService: AnalyticsService,
    val imageUrlBuilder: ImageUrlBuilder,
    private val deliveryLadderInteractor: DeliveryLadderInteractor,
    val ladderPriceFormatter: LadderPriceFormatter,
    val networkManager: NetworkRepository,
    val userRepository: UserRepository,
    private val changeCartItemCountInteractor: ChangeCartItemCountInteractor,
    private val configRepository: ConfigRepository,
    val checkUserDistinctionToStoreInteractor: CheckUserDistinctionToStoreInteractor,
    val locationChecker: LocationChecker,
    private val activeOrderManager: ActiveOrderManager,
    val timeFormatUtil: TimeFormatUtil,
    val loyaltyToDeliveryMemoryStorage: LoyaltyToDeliveryMemoryStorage,
    private val serviceSelectInteractor: ServiceSelectInteractor,
    private val selectStoreInteractor: SelectStoreInteractor,
    private val authWebViewClosedInteractor: AuthWebViewClosedInteractor,
    private val serviceDataRepository: ServiceDataRepository,
    private val increasedLoyaltyPointsInteractor: IncreasedLoyaltyPointsInteractor,
    private val showBottomInfoToastInteractor: ShowBottomInfoToastInteractor,
    private val authLogInRouterInteractor: AuthLogInRouterInteractor,
    private val specialPromotionInteractor: SpecialPromotionInteractor,
    private val specialPromotionUiMapper: SpecialPromotionUiMapper,
    val selectedDeliveryServiceSharedPref: SelectedDeliveryServiceSharedPref
) : BasePresenter<MenuView>(context) {

    // A BehaviorSubject keeps the latest CartDeliveryData and replays it to each new subscriber.
    // Both pipelines in onFirstViewAttach read it, each with its own equality comparer.
    val cartDeliveryDataSubject = BehaviorSubject.create<CartDeliveryData>()
    var longDistanceSubscription: Disposable? = null
    // Held so that onFirstViewAttach can dispose the previous combined delivery stream before it
    // builds a new one.
    private var deliveryInfoSubscription: Disposable? = null
    var singleObserver: Disposable? = null

    var cachedFlag: Boolean? = null

    // Maps a category id to its CategoryPosition. recyclerPosition drives scrolling and
    // tabBarPosition drives tab highlighting. It starts empty, so taps and scroll events do
    // nothing until the map is filled.
    var categoryPositions: Map<Int, CategoryPosition> = mapOf()

    // Nullable because a timer only exists while a countdown is running.
    var countDownTimer: CountDownTimer? = null

    // The timer is cancelled and cleared before the base class is destroyed, so no tick can reach
    // a view that has gone away.
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        // Consecutive delivery data values that the comparer counts as equal are collapsed, so
        // subscribers react only to a real change.
        cartDeliveryDataSubject
            .distinctUntilChanged(MenuPresenterListenLongDistanceSame)
            .compose(asyncObservable<CartDeliveryData>())
            .subscribe(MenuPresenterListenLongDistance2(this), MenuPresenterListenLongDistance3)

        // A second comparer gives the dialog handlers their own idea of a change. A value can
        // therefore reach one pipeline and be dropped by the other.
        cartDeliveryDataSubject
            .distinctUntilChanged(MenuPresenterListenLongDistanceDialog1)
            .compose(asyncObservable<CartDeliveryData>())
            .subscribe(MenuPresenterListenLongDistanceDialog2(this), MenuPresenterListenLongDistanceDialog3)

        // Subscribed only for the side effects of observing the profile. The empty error lambda
        // swallows failures, so they never reach RxJava's global error handler.
        profileDataInteractor.observeProfileData()
            .compose(AsyncTransformer(this))
            .subscribe({
            }, {
            })

        // Only one delivery info subscription is kept alive at a time
        deliveryInfoSubscription?.dispose()

        // combineLatest waits until all three sources have emitted once, then emits on every
        // change of any of them. distinctUntilChanged compares whole Triples with equals, so a new
        // cart value that equals the old one, with the same flag and status, is not delivered
        // again.
        deliveryInfoSubscription = Flowable.combineLatest(
            cartDeliveryInteractor.listenCartChanges(),
            configRepository.observeFeatureEnabled(),
            appUpdateInteractor.listenAppUpdateStatus()
        ) { cartChanges, isFeatureEnabled, appUpdateStatus -> Triple(cartChanges, isFeatureEnabled, appUpdateStatus) }
            .compose(asyncFlowable<Triple<CartDeliveryData, Boolean, UpdateStatus>>())
            .distinctUntilChanged()
            .subscribe(MenuPresenterListenDeliveryInfoSuccess(this), MenuPresenterListenDeliveryInfoError)

        // Run on the io scheduler only for its side effects. Its output is ignored and errors are
        // swallowed, while the screen reads news through observeNewsData below.
        newsInteractor.observeNewsUpdates()
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})

        // The doOnSubscribe handler runs once when the subscription starts, before any news item
        // arrives.
        newsInteractor.observeNewsData()
            .compose(asyncFlowable<NewsOutput>())
            .doOnSubscribe(MenuPresenterListenNews1(this))
            .subscribe(MenuPresenterListenNews2(this), MenuPresenterListenNews3)

        // The subject is bridged to a Flowable with LATEST backpressure, so a slow consumer only
        // sees the newest active-order flag.
        activeOrderManager.hasActiveOrdersSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .compose(asyncFlowable<Boolean>())
            .subscribe(MenuPresenterListenActiveOrdersSuccess(this), MenuPresenterListenActiveOrdersError)

        deliveryLadderInteractor.listenDeliveryModel()
            .compose(asyncFlowable<DeliveryModel>())
            .subscribe(MenuPresenterListenDeliveryDataSuccess(this), MenuPresenterListenDeliveryDataError)

        // Each connectivity boolean goes to the handler built with this presenter; errors go to
        // the shared error handler.
        networkManager.observeConnectivity()
            .compose(asyncObservable<Boolean>())
            .subscribe(MenuPresenterListenVpnConnectivityState1(this), MenuPresenterListenVpnConnectivityState2)

        // Run for side effects only; the value and any error are dropped.
        increasedLoyaltyPointsInteractor
                .getIncreasedLoyaltyPoints()
                .compose(AsyncTransformer(this))
                .subscribe({}, {})

        showBottomInfoToastInteractor()
                .compose(AsyncTransformer(this))
                .subscribe({}, {})

        // Mapping happens before the async transformer, so the success handler only ever receives
        // MenuBannerStatus values built by the UI mapper.
        specialPromotionInteractor.subjectFlowable()
                .map(MenuPresenterListenSpecialPromotionBannerState1(specialPromotionUiMapper))
                .compose(asyncFlowable<MenuBannerStatus>())
                .subscribe(MenuPresenterListenSpecialPromotionBannerState2(this), MenuPresenterListenSpecialPromotionBannerState3)

        // Same shape as the banner stream, producing LadderStatus for the ladder handlers.
        specialPromotionInteractor.listenLadderState()
                .map(MenuPresenterListenSpecialPromotionLadderState1(specialPromotionUiMapper))
                .compose(asyncFlowable<LadderStatus>())
                .subscribe(MenuPresenterListenSpecialPromotionLadderState2(this), MenuPresenterListenSpecialPromotionLadderState3)
    }

    @SuppressLint("CheckResult")
    fun onBannerButtonClick() {
        // The banner loader is turned on at subscription and turned off on error here. The forced
        // request is passed true, while the refresh paths pass false.
        specialPromotionInteractor.getSpecialPromotion(true)
                .compose(AsyncTransformer(this))
                .doOnSubscribe { viewState.processBannerLoader(true) }
                .doOnError { viewState.processBannerLoader(false) }
                .subscribe({
                    // Authorization is checked when the request succeeds, not when the button was
                    // tapped, and that choice decides which of the two game events is reported.
                    if(authTokenRouterManager.isAuthorized()){
                        analyticsService.reportEvents(GameButtonWebviewEvent())
                    } else {
                        analyticsService.reportEvents(GameButtonTapRedirectAuthPromoEvent())
                    }
                    logInfo("MenuPresenter", "onBannerButtonClick success")
                }, MenuPresenterOnBannerButtonClick4)
    }

    // The section first shows the request as in progress. Without a cart item, the flag is reset
    // at once. For example, a section with cartItem null ends with isLoyaltyRequestInProgress
    // false and no network call.
    fun updateLoyaltySection(loyaltySectionUi: LoyaltySectionUi) {
        viewState.updateLoyaltySection(loyaltySectionUi.copy(isLoyaltyRequestInProgress = true))
        val loyaltyCartItem = loyaltySectionUi.cartItem
        if (loyaltyCartItem == null) {
            viewState.updateLoyaltySection(
                loyaltySectionUi.copy(
                    isLoyaltyRequestInProgress = false
                )
            )
        } else {
            // The removal event is reported before the cart call, so it is sent even if decreasing
            // the count fails.
            analyticsService.reportEvents(
                LoyaltyRemovedFromCartEvent(
                    price = loyaltyCartItem.price,
                    productId = loyaltyCartItem.productId,
                    itemName = loyaltyCartItem.title
                )
            )
            // Success only logs with code 18. The failure handler receives the original
            // loyaltySectionUi, the copy without the progress flag, so it can restore that state.
            changeCartItemCountInteractor
                .decreaseCartItemCount(
                    loyaltyCartItem.id
                )
                .compose(AsyncTransformer(this))
                .subscribe(SuccessLogAction(18), MenuPresenterDeleteLoyaltyProductFromCartError(this, loyaltySectionUi))
        }
    }

    // A null type returns at once. Only DELIVERY_TYPE and CLICK_COLLECT_TYPE start any work, and
    // every other enum value falls through to the empty branch.
    fun onDeliveryTypeSelected(deliveryTypeEnum: DeliveryTypeEnum?) {
        if (deliveryTypeEnum == null) return
        when (deliveryTypeEnum) {
            DeliveryTypeEnum.DELIVERY_TYPE -> {
                serviceSelectInteractor.getAddressAndSetDelivery()
                    .compose(asyncSingle<MapAction.UpdateSaveAddressActionData>())
                    .doOnError(MenuPresenterOnDeliverySelected1(this))
                    .doOnSuccess(MenuPresenterOnDeliverySelected2(this))
                    .subscribe()
            }
            DeliveryTypeEnum.CLICK_COLLECT_TYPE -> {
                // The success handler is MenuPresenterAction tagged 0. The same type is reused
                // with 1 and 2 for the auth callbacks below.
                selectStoreInteractor.selectStore()
                    .compose(AsyncTransformer(this))
                    .subscribe(MenuPresenterAction(this, 0), MenuPresenterOnClickCollectSelected2(this))
            }
            else -> {}
        }
    }

    // The when is exhaustive over the three states. Both UserNotAuthorized and Failure return
    // null, so callers cannot tell them apart. Failure also shows its error message as a side
    // effect.
    fun getUserFromStates(userStates: UserStates): KfcUser? {
        return when (userStates) {
            is UserStates.SuccessData -> userStates.kfcUser
            UserStates.UserNotAuthorized -> null
            is UserStates.Failure -> {
                showResource(userStates.errorMessageId)
                null
            }
        }
    }

    fun openProductScreen(product: ProductUi, isLoyaltyEnable: Boolean) {
        // ViewProductMobileEvent comes first, followed by the view-item events. All are dispatched
        // in one call before navigation starts.
        val analyticsEvents = mutableListOf<AnalyticsEvent>(ViewProductMobileEvent(productId = product.productId))
        analyticsEvents.addAll(
            createViewItemEvents(
                product.productId,
                product.title,
                PriceHelper.divideRounded(product.price, 100),
                product.type,
                isLoyaltyEnable
            )
        )
        analyticsService.dispatchEvents(analyticsEvents)
        router.navigateTo(
            ProductScreenSelector(
                productId = product.productId,
                productType = product.type,
                isLoyaltyEnable = isLoyaltyEnable
            ).toScreen()
        )
    }

    @SuppressLint("CheckResult")
    fun onRefreshInvoked() {
        // The steps run in order: loyalty points are fetched and their value ignored, then the
        // menu is updated, then the special promotion is reloaded. A failure skips the later
        // steps. Errors are swallowed, and doFinally clears the refresh indicator on success,
        // error or disposal.
        increasedLoyaltyPointsInteractor
            .getIncreasedLoyaltyPoints()
            .ignoreElement()
            .andThen(menuUpdateInteractor.update())
            .flatMap {
                specialPromotionInteractor.getSpecialPromotion(false)
            }
            .compose(AsyncTransformer(this))
            .doFinally {
                viewState.updateRefreshState()
            }
            .subscribe({}, {})
    }

    fun onCategoryBarTapped(categoryId: Int) {
        // The scroll happens only for a category id present in categoryPositions. The analytics
        // events below are reported either way.
        categoryPositions[categoryId]?.let { viewState.scrollMenuToPosition(it.recyclerPosition) }

        analyticsService.reportEvents(CategoryBarTappedEvent(), ViewCategoryMobileEvent(categoryId))
    }

    fun listenOwnAuthResult(isReadonly: Boolean) {
        // startAuthFlow is called on every invocation for its effect. The log-in result is
        // listened to only when it returns OwnAuth; other auth types get no subscription here.
        if(authLogInRouterInteractor.startAuthFlow(false, isReadonly) == AuthType.OwnAuth) {
            authLogInRouterInteractor.createLogInSubject()
                .compose(AsyncTransformer(this))
                .subscribe(MenuPresenterAction(this, 1), MenuPresenterListenOwnAuthResult2(this))
        }
    }

    @SuppressLint("CheckResult")
    fun subscribeMenuScroll(menuRecyclerItemFlowable: Flowable<MenuRecyclerItem>) {
        // Only CategoryUi items count. distinctUntilChanged drops repeats, so visible ids 3, 3, 5
        // select the tab for 3 once and then for 5. Ids missing from categoryPositions are
        // skipped.
        menuRecyclerItemFlowable
            .filter { it is CategoryUi }
            .map { (it as CategoryUi).categoryId }
            .distinctUntilChanged()
            .subscribe {
                categoryPositions[it]?.let {
                    viewState.setCategoryTabSelected(it.tabBarPosition)
                }
            }
    }

    // The profile is requested only when a token is present, with DEFAULT_INT as the timestamp.
    // The profile value is discarded, and completion is logged with code 17.
    fun getAndSaveUserProfile() {
        if (authTokenRouterManager.isAuthorized()) {
            userRepository.getProfileByTimestamp(DEFAULT_INT)
                .ignoreElement()
                .compose(AsyncTransformer(this))
                .subscribe(SuccessLogAction(17), MenuPresenterGetAndSaveUserProfileError)
        }
    }

    fun listenAuthWebViewClosed() {
        // The success handler is MenuPresenterAction tagged 2; failures are only logged.
        authWebViewClosedInteractor.logOutOnClose()
            .compose(AsyncTransformer(this))
            .subscribe(MenuPresenterAction(this, 2)) {
                logError("MenuPresenter", "listenAuthWebViewClosed", it)
            }
    }

    @SuppressLint("CheckResult")
    fun getProfileForSpecialPromotionParticipation() {
        // The timer emits once after 5 seconds on the computation scheduler. The profile is then
        // fetched, and after it the special promotion, so the chain runs a single time per call.
        Observable
            .timer(5, TimeUnit.SECONDS, Schedulers.computation())
            .flatMapSingle { userRepository.getProfileByTimestamp(DEFAULT_INT) }
            .flatMapSingle { specialPromotionInteractor.getSpecialPromotion(false) }
            .compose(asyncObservable<SubjectModel>())
            .subscribe(MenuPresenterGetProfileSuccess, MenuPresenterGetProfileError)
    }

    @SuppressLint("CheckResult")
    fun loyaltyAboutInfoClicked() {
        userRepository
            .getUserState()
            .compose(asyncSingle<UserStates>())
            .subscribe({ userStates: UserStates ->
                val user = getUserFromStates(userStates)
                // The user counts as authorized only when a user exists and has loyalty enabled. A
                // failed user state therefore opens the loyalty screen as unauthorized after
                // showing its error.
                val isAuthorized = user != null && user.enabledLoyalty
                router.navigateTo(
                    Screens.createLoyaltyScreen(isAuthorized)
                )
            }) { throwable: Throwable ->
                logError("MenuPresenter", "loyaltyAboutInfoClicked()", throwable)
                // If the user state itself errors, the flow falls back to the onboarding fragment.
                // clearContainer is set to true.
                router.navigateTo(
                    FragmentScreen(
                        key = "LoyaltyOnBoardingFragment",
                        clearContainer = true,
                        fragmentCreator = LoyaltyOnBoardingScreenCreator(true)
                    )
                )
            }
    }

    companion object {

        /**
         * Passed as the timestamp argument to getProfileByTimestamp in both profile requests.
         */
        const val DEFAULT_INT: Int = 0

        /**
         * Both events are built from the same fields with origin MENU. When loyalty is enabled,
         * the loyalty event comes before the plain one; otherwise only the plain view-item event
         * is returned.
         */
        fun createViewItemEvents(
            productId: Int,
            productName: String,
            price: Int,
            productType: Product.ProductType,
            isLoyaltyEnable: Boolean
        ): List<AnalyticsEvent> {
            val loyaltyViewItemEvent = LoyaltyViewItemEvent(
                productId = productId,
                price = price,
                origin = Catalog.MENU,
                productName = productName,
                contentType = productType.value
            )
            val viewItemEvent = ViewItemEvent(
                productId = productId,
                price = price,
                origin = Catalog.MENU,
                productName = productName,
                contentType = productType.value
            )
            return if (isLoyaltyEnable) {
                listOf(loyaltyViewItemEvent, viewItemEvent)
            } else {
                listOf(viewItemEvent)
            }
        }
    }

    // Only fine location is requested here.
    val requiredPermissions = arrayOf(ACCESS_FINE_LOCATION)
}
