/*
 * Runs the checkout screen. On first attach it opens long-lived RxJava subscriptions that push
 * each emission to CheckoutView: checkout data joined with the city name, the delivery ladder, the
 * saved time interval, the selected payment and the customer updater. Each user action sends one
 * async request inside a blocking loader and shows a KnownCartError by its own string resource.
 * Fields written by the listeners, such as hasInactiveItems, isUserAuthorized and
 * chosenPaymentMethod, are read by the actions. Paying runs the chain from paymentOnCheckout to
 * invokeOnCheckout. onStartInvoke and onStopInvoke bound the order-availability listener.
 */
package com.cymero.modules.checkout.presentation.presenters

import android.content.Context
import android.util.Patterns
import com.arellomobile.mvp.InjectViewState
import com.cymero.R
import com.cymero.data.utils.CartResult
import com.cymero.domain.repositories.UserDataRepository
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.event.cart.CartOpenEvent
import com.cymero.kfc_analytics_module.entity.event.cart.ClearCartEvent
import com.cymero.kfc_analytics_module.entity.event.cart.ProductNotAvailable
import com.cymero.kfc_analytics_module.entity.event.cart.SetClickCollectEvent
import com.cymero.kfc_analytics_module.entity.event.cart.SetDeliveryEvent
import com.cymero.kfc_analytics_module.entity.event.promocode.PromocodeEnableEvent
import com.cymero.kfc_analytics_module.entity.event.promocode.PromocodeFailureEvent
import com.cymero.kfc_analytics_module.entity.event.promocode.PromocodeSuccesEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.authorization.domain.TokenManager
import com.cymero.modules.checkout.analytics_events.DishEditFromCartEvent
import com.cymero.modules.checkout.domain.interactors.ChangeCartItemCountInteractor
import com.cymero.modules.checkout.domain.interactors.ValidateOrderAvailabilityInteractor
import com.cymero.modules.checkout.domain.interactors.ValidateOrderAvailabilityOutput
import com.cymero.modules.checkout.domain.interactors.cart_customer.CustomerUpdaterInteractor
import com.cymero.modules.checkout.domain.interactors.cart_finalizer.CartFinalizerInteractor
import com.cymero.modules.checkout.domain.interactors.cart_finalizer.CartFinalizerResult
import com.cymero.modules.checkout.domain.interactors.delivery_ladder.DeliveryLadderInteractor
import com.cymero.modules.checkout.domain.interactors.error_processor.CartErrorCodeException
import com.cymero.modules.checkout.domain.interactors.error_processor.CartErrorProcessor
import com.cymero.modules.checkout.domain.interactors.error_processor.DiscountUnauthorizedError
import com.cymero.modules.checkout.domain.interactors.error_processor.KnownCartError
import com.cymero.modules.checkout.domain.interactors.payment_methods.PaymentMethodInteractor
import com.cymero.modules.checkout.domain.interactors.time_select.TimeSelectInteractor
import com.cymero.modules.checkout.domain.interactors.time_select.exceptions.EmptyDeliveryIntervalsException
import com.cymero.modules.checkout.domain.interactors.time_select.exceptions.NowIntervalNotAvailableException
import com.cymero.modules.checkout.domain.models.CartItem
import com.cymero.modules.checkout.domain.models.CheckoutData
import com.cymero.modules.checkout.domain.models.CheckoutModel
import com.cymero.modules.checkout.domain.models.ModifierModel
import com.cymero.modules.checkout.domain.models.TakeawayTypeEnum
import com.cymero.modules.checkout.domain.models.cart_items.ModifierType
import com.cymero.modules.checkout.domain.models.delivery.InactiveCodeEnum
import com.cymero.modules.checkout.domain.models.delivery.InactiveDeliveryModel
import com.cymero.modules.checkout.domain.models.discount.DiscountModel
import com.cymero.modules.checkout.domain.models.error_processor.KnownCartErrorMap
import com.cymero.modules.checkout.domain.models.payment.PaymentMethodModel
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository
import com.cymero.modules.checkout.domain.repositories.PromocodeRepository
import com.cymero.modules.checkout.presentation.views.CheckoutView
import com.cymero.domain.interactors.city.CityInteractor
import com.cymero.modules.menu.domain.models.Product
import com.cymero.modules.payment.domain.repositories.PaymentRepository
import com.cymero.modules.product.domain.repositories.ProductRepository
import com.cymero.modules.profile.domain.interactors.ProfileDataInteractor
import com.cymero.modules.user_promocodes.domain.repositories.UserPromocodesRepository
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.utils.Result
import com.cymero.utils.checkout.PaymentMethodNameUtil
import com.cymero.utils.checkout.PriceHelper
import com.cymero.utils.performance.CartModulePerformanceHelper
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

private const val LOG_TAG = "CheckoutPresenter"

/**
 * Moxy's InjectViewState gives this presenter a viewState, and every view call below goes through
 * it. All collaborators arrive through the constructor, and none are created here.
 */
@InjectViewState
class CheckoutPresenter(
    context: Context,
    private val checkoutRepository: CheckoutRepository,
    private val productRepository: ProductRepository,
    private val changeCartItemCountInteractor: ChangeCartItemCountInteractor,
    private val paymentMethodInteractor: PaymentMethodInteractor,
    private val timeSelectInteractor: TimeSelectInteractor,
    private val validateOrderAvailabilityInteractor: ValidateOrderAvailabilityInteractor,
    private val paymentRepository: PaymentRepository,
    private val promocodeRepository: PromocodeRepository,
    private val userPromocodesRepository: UserPromocodesRepository,
    private val cityInteractor: CityInteractor,
    private val customerUpdaterInteractor: CustomerUpdaterInteractor,
    private val cartErrorProcessor: CartErrorProcessor,
    private val cartFinalizerInteractor: CartFinalizerInteractor,
    private val tokenManager: TokenManager,
    private val router: KfcRouter,
    private val analyticsService: AnalyticsService,
    private val deliveryLadderInteractor: DeliveryLadderInteractor,
    private val profileDataInteractor: ProfileDataInteractor,
    private val userDataRepository: UserDataRepository
) : BasePresenter<CheckoutView>(context) {

    /**
     * Disposed and reset to null by clearPaymentDisposable before listenPayments subscribes.
     */
    private var paymentsDisposable: Disposable? = null
    /**
     * Non-null while the order-availability listener is subscribed. startListenOrderAvailability
     * checks it for null, so an active listener is never doubled. disposeListenOrderAvailability
     * sets it back to null.
     */
    private var validateOrderAvailabilityDisposable: Disposable? = null

    /**
     * Result of the previous checkInactiveItems pass. The inactive-items message fires only when
     * this goes from false to true, and paymentOnCheckout refuses to pay while it is true.
     */
    private var hasInactiveItems: Boolean = false
    /**
     * Discount id last sent to setPromosViewed. An empty value means none was sent, and
     * processDiscount resets it to empty on failure so a later emission retries.
     */
    private var lastDiscountId: String = ""
    /**
     * Store id from the previous checkout emission. It is blank until the first pass, so a store
     * change can only be detected from the second emission on.
     */
    private var inactiveCheckPreviousStoreId: String = ""

    /**
     * Starts as the profile's billing email, is overwritten on every onEmailChanged, and is what
     * onSetEmailClicked sends.
     */
    private var billingEmail: String = ""
    private var isDelivery: Boolean = false
    /**
     * Refreshed from TokenManager on each checkout emission. The pay chain reads it to decide
     * between asking for a payment method, paying, or sending the user to authorization.
     */
    private var isUserAuthorized: Boolean = false
    /**
     * True while the cart has no deletable items. onStartInvoke then skips starting the
     * order-availability listener.
     */
    private var isCheckoutEmptyStateActive = false
    /**
     * True between onStartInvoke and onStopInvoke. Checkout emissions start the availability
     * listener only while this is set, so a stopped screen does not resubscribe.
     */
    private var isScreenStarted = false
    /**
     * The selected payment with its card number masked for display. If it is null, an authorized
     * user is sent to the payment sheet instead of paying.
     */
    private var chosenPaymentMethod: PaymentMethodModel? = null

    private var currencySymbol: String? = null

    var component: Any? = null

    /**
     * Formatted cart total, a space and the currency symbol. It is rebuilt on every checkout
     * emission and passed to the buy button.
     */
    var totalPriceString: String = ""

    /**
     * Called once when the first view attaches, so each listener here is subscribed only once per
     * presenter.
     */
    override fun onFirstViewAttach() {
        sendAnalyticsEvent()
        listenCheckoutData()
        listenDeliveryData()
        listenSavedTimeInterval()
        listenPayments()
        setupCustomerUpdater()
        setupBillingEmail()
    }

    /**
     * A CartResult.Failure is wrapped in a CartErrorCodeException carrying the first error's code,
     * or an empty code when errorsData is empty. Failures and stream errors therefore reach the
     * same processCartErrors path. After the error callback runs, this Flowable has terminated.
     */
    private fun setupCustomerUpdater() {
        customerUpdaterInteractor.setupCustomerUpdater()
            .compose(asyncFlowable())
            .subscribe({ cartResult ->
                when (cartResult) {
                    is CartResult.Success -> {
                        logW(TAG, "Success updateCheckoutData")
                        if (cartResult.priceChanged) {
                            viewState.showErrorToast(R.string.checkout_error_price_changed)
                        }
                    }
                    is CartResult.Failure -> {
                        processCartErrors(
                            CartErrorCodeException(
                                cartResult.errorsData.firstOrNull()?.code.orEmpty()
                            )
                        )
                    }
                }
            }) {
                processCartErrors(it)
            }
    }

    /**
     * On failure the error is only logged, so billingEmail stays empty and the button text is not
     * set.
     */
    private fun setupBillingEmail() {
        profileDataInteractor.getBillingEmail()
            .compose(asyncSingle())
            .subscribe({
                billingEmail = it
                viewState.setEmailBtnText(it)
            }, {
                logSentry(TAG, "failed to setupUserEmail", it)
            })
    }

    fun onEmailChanged(email: String) {
        billingEmail = email
        // Empty text counts as valid so the user can clear the email. Anything else must match
        // Android's EMAIL_ADDRESS pattern, so text without an @ disables the button.
        val isValidEmail = email.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(email).matches()
        viewState.updateEmailBtnState(isValidEmail)
    }

    /**
     * This changes only the button label. billingEmail keeps its old value unless the view also
     * reports the cleared text through onEmailChanged.
     */
    fun onEmailClearClicked() {
        viewState.setEmailBtnText("")
    }

    fun onSetEmailClicked() {
        setBillingEmail(email = billingEmail)
    }

    /**
     * The email is handed to UserDataRepository before, and independently of, the cart request, so
     * it is stored there even when the cart update fails. The loader covers only the cart request.
     */
    private fun setBillingEmail(email: String) {
        userDataRepository.setBillingEmail(email)
        checkoutRepository.setBillingEmail(email)
            .compose(asyncSingle())
            .doOnSubscribe { viewState.showBlockingLoader() }
            .doFinally { viewState.hideBlockingLoader() }
            .subscribe({ result ->
                when (result) {
                    is CartResult.Success -> {
                        // addedItemInactive and priceChanged are checked separately, so both
                        // toasts can appear for one result.
                        if (result.addedItemInactive) {
                            viewState.showErrorToast(R.string.checkout_error_added_item_inactive)
                        }
                        if (result.priceChanged) {
                            viewState.showErrorToast(R.string.checkout_error_price_changed)
                        }
                        logW(TAG, "Success to setBillingEmail")
                    }
                    is CartResult.Failure -> {
                        viewState.showErrorToast(R.string.checkout_add_email_error)
                        logSentry(TAG, "setBillingEmail failed, ${result.errorsData}", null)
                    }
                }
            }, {
                // A KnownCartError carries its own message and is not logged. Any other error gets
                // the generic email error and a Sentry report.
                if (it is KnownCartError) {
                    viewState.showErrorToast(it.errorToShowRes)
                } else {
                    viewState.showErrorToast(R.string.checkout_add_email_error)
                    logSentry(TAG, "failed to setBillingEmail", it)
                }
            })
    }

    /**
     * The total is read before updateCartData refreshes the cart, and that earlier value is passed
     * to checkCartPriceChanges. Success(false) is the starting result. A reported priceChanged
     * becomes a toast. Runs on every onStartInvoke.
     */
    private fun updateCheckoutData() {
        checkoutRepository
            .getCartTotalAmount()
            .flatMap { cartTotalAmount ->
                checkoutRepository
                    .updateCartData()
                    .andThen(
                        checkoutRepository
                        .checkCartPriceChanges(cartResult = CartResult.Success(false), totalAmount = cartTotalAmount)
                    )
            }
            .compose(asyncSingle())
            .subscribe({
                logW(TAG, "Success updateCheckoutData")
                if (it is CartResult.Success) {
                    if (it.priceChanged) {
                        viewState.showErrorToast(R.string.checkout_error_price_changed)
                    }
                }
            }, {
                // Known cart errors are shown without a Sentry report. Only unexpected errors are
                // logged.
                if (it is KnownCartError) {
                    viewState.showErrorToast(it.errorToShowRes)
                    return@subscribe
                }
                viewState.showErrorToast(R.string.checkout_update_cart_fail_error)
                logSentry(TAG, "Error updateCheckoutData", it)
            })
    }

    /**
     * distinctUntilChanged drops a model equal to the previous one, so the same interval is not
     * pushed twice. isDelivery decides which of the two time labels gets the interval.
     */
    private fun listenSavedTimeInterval() {
        timeSelectInteractor
            .listenSavedTimeInterval()
            .compose(asyncFlowable())
            .distinctUntilChanged()
            .subscribe({ savedTimeModel ->
                logW(TAG, "Success to listen interval")
                if (savedTimeModel.isDelivery) {
                    viewState.setDeliveryTime(savedTimeModel.interval)
                } else {
                    viewState.setClickCollectTime(savedTimeModel.interval)
                }
            }, {
                // On error both labels are cleared, because the presenter cannot tell which mode
                // was active. The stream then ends.
                viewState.setDeliveryTime("")
                viewState.setClickCollectTime("")
                logSentry(TAG, "Failed to listen interval", it)
            })
    }

    /**
     * Runs on every onStartInvoke. Success needs no UI because the saved interval reaches the view
     * through listenSavedTimeInterval.
     */
    private fun setDefaultIntervalIfNeed() {
        timeSelectInteractor
            .setDefaultIntervalIfNeed()
            .compose(async())
            .subscribe({
                logW(TAG, "Success setDefaultIntervalIfNeed")
            }, {
                setDefaultIntervalIfNeedProcessError(it)
            })
    }

    /**
     * The two interval exceptions are treated as expected states and only logged locally. Every
     * other error goes to Sentry.
     */
    private fun setDefaultIntervalIfNeedProcessError(error: Throwable) {
        when (error) {
            is NowIntervalNotAvailableException,
            is EmptyDeliveryIntervalsException -> {
                logW(TAG, "Error setDefaultIntervalIfNeed")
            }
            else -> {
                logSentry(TAG, "For statistics: error in setDefaultIntervalIfNeed", error)
            }
        }
    }

    private fun setDefaultPaymentIfNeed() {
        paymentMethodInteractor.setDefaultPaymentIfNeed()
            .compose(async())
            .subscribe({
                logW(TAG, "Success to refresh payments")
            }, {
                processSetDefaultPaymentIfNeedError(it)
            })
    }

    /**
     * Only these two PaymentMethodInteractor exceptions mark the payment as not selected. Any
     * other error is ignored without logging.
     */
    private fun processSetDefaultPaymentIfNeedError(error: Throwable) {
        when (error) {
            is PaymentMethodInteractor.NotCardForSelectException,
            is PaymentMethodInteractor.ErrorSelectCardException -> {
                viewState.showPaymentNotSelected()
            }
            else -> Unit

        }
    }

    /**
     * Every emission updates both the ladder view and the delivery cost, which shows the actual
     * and previous price with the emitted currency symbol.
     */
    private fun listenDeliveryData() {
        deliveryLadderInteractor.listenDeliveryModel()
            .compose(asyncFlowable())
            .subscribe({
                viewState.updateDeliveryLadderView(it)
                viewState.setDeliveryCost(
                    actualCost = it.deliveryPrice.actualDeliveryPrice,
                    originalCost = it.deliveryPrice.previousDeliveryPrice,
                    currencySymbol = it.currencySymbol,
                    isLadderAvailable = it.isAvailable
                )
                logW(TAG, "Success to listenDeliveryModel")
            }, {
                logSentry(TAG, "Failed to listenDeliveryModel", it)
            })
    }

    /**
     * combineLatest emits only after both the city name and a non-empty checkout list have
     * emitted. After that, a change in either source re-emits with the other's latest value. Empty
     * lists are filtered out so checkout.first() cannot throw. The loader is shown on subscribe
     * and hidden after each emission or the terminating error.
     */
    private fun listenCheckoutData() {
        Flowable.combineLatest(
            listenCurrentCityName(),
            checkoutRepository
                .listenCheckoutDataFromDb()
                .filter { it.isNotEmpty() },
            { cityName, checkout ->
                CheckoutData(
                    checkoutModel = checkout.first(),
                    currentCityName = cityName
                )
            }
        )
            .compose(asyncFlowable())
            .doOnSubscribe { viewState.showLoading() }
            .subscribe({ data ->
            logW(TAG, "Success to listen checkout data")
            val checkoutModel = data.checkoutModel
            // checkCity, checkInactiveItems and checkNecessaryData run on every emission,
            // including the empty state. hasInactiveItems is therefore current before the view is
            // updated.
            checkCity(checkoutModel)
            isDelivery = checkoutModel.isDelivery
            isUserAuthorized = tokenManager.isUserAuthorized()
            currencySymbol = checkoutModel.currencySymbol
            totalPriceString = "${PriceHelper.formatPriceByCurrencySymbol(checkoutModel.total, checkoutModel.currencySymbol)} ${currencySymbol.orEmpty()}"
            checkInactiveItems(checkoutModel.menuList, checkoutModel.currentStoreId)
            checkNecessaryData(checkoutModel)
            viewState.hideLoading()
            // Items that are not deletable do not count. A cart holding only non-deletable items
            // shows the empty state and stops the availability listener.
            if (isDeletableItemsListEmpty(checkoutModel.menuList)) {
                stopListenOrderAvailability()
                viewState.showEmptyCheckoutState()
                isCheckoutEmptyStateActive = true
            } else {
                isCheckoutEmptyStateActive = false
                viewState.setCheckoutData(checkoutModel, data.currentCityName)
                viewState.updateCartItemsList(modifyCartItems(checkoutModel), checkoutModel.currencySymbol)
                // Missing store or address data shows the not-chosen state and stops the listener.
                // Otherwise the listener starts only while the screen is started, and a stopped
                // screen picks it up in onStartInvoke.
                if (!isStoreDataValid(checkoutModel)) {
                    stopListenOrderAvailability()
                    viewState.showNotChosenDeliveryState()
                } else if (isScreenStarted) {
                    startListenOrderAvailability()
                }
                updateBuyButtonState(isUserAuthorized)
                processDiscount(checkoutModel.discountModel)
            }
        }, {
            logSentry(TAG, "listen checkout data stopped", it)
            viewState.hideLoading()
        })
    }

    /**
     * The first argument is the inverse of isAuth, so it is true for an unauthorized user.
     */
    private fun updateBuyButtonState(isAuth: Boolean) {
        viewState.setBuyButtonState(!isAuth, totalPriceString)
    }

    /**
     * Takes only the first city list emitted, or an empty list if the stream completes without
     * one. When both the local city and the cart's city id are present and differ, the cart's city
     * is saved locally, so the cart wins. Runs on every checkout emission.
     */
    private fun checkCity(checkoutModel: CheckoutModel) {
        cityInteractor.listenCurrentCity()
            .first(emptyList())
            .flatMapCompletable { localCityList ->
                if (localCityList.isNotEmpty() && checkoutModel.cartKfcCityId.isNotBlank()) {
                    if(localCityList.first().kfcCityId != checkoutModel.cartKfcCityId) {
                        cityInteractor.saveCityLocally(checkoutModel.cartKfcCityId)
                    } else Completable.complete()
                } else Completable.complete()
            }.compose(async())
            .subscribe({
                logW(TAG, "Success to checkCity")
            }, {
                logSentry(TAG, "City in checkout may be incorrect! $checkoutModel", it)
            })
    }

    /**
     * Hides the inactive-order banner as well, so no stale banner stays after the listener stops.
     */
    private fun stopListenOrderAvailability() {
        disposeListenOrderAvailability()
        viewState.hideInactiveOrderView()
    }

    /**
     * Returns copies of the cart items with regrouped modifiers. The menuList in the model is left
     * as it is.
     */
    private fun modifyCartItems(checkoutModel: CheckoutModel): List<CartItem> =
        checkoutModel.menuList.map {
            it.copy(modifiers = groupModifiersByCategory(it.modifiers))
        }

    /**
     * If any COMBO modifier exists, only COMBO modifiers are returned. They are grouped by title
     * in first-seen order, and a title seen more than once collapses to its first entry with
     * quantity set to the count. For example, three entries titled Cola become one Cola with
     * quantity 3, while a single entry keeps its own quantity. Without COMBO modifiers, ADDED ones
     * come first, then DELETED, and any other group type is dropped.
     */
    private fun groupModifiersByCategory(modifierModelList: List<ModifierModel>): List<ModifierModel> {
        val modifierModelResultList = mutableListOf<ModifierModel>()
        val comboModifiers = modifierModelList.filter { it.groupType == ModifierType.COMBO.modifierString }
        if (comboModifiers.isNotEmpty()) {
            val groupByTitle = comboModifiers.groupBy{ it.title }
            groupByTitle.forEach {
                if (it.value.size > 1) {
                    val firstItem = it.value.first()
                    modifierModelResultList.add(firstItem.copy(quantity = it.value.size))
                } else {
                    modifierModelResultList.addAll(it.value)
                }
            }
        } else {
            modifierModelResultList.addAll(modifierModelList.filter { it.groupType == ModifierType.ADDED.modifierString })
            modifierModelResultList.addAll(modifierModelList.filter { it.groupType == ModifierType.DELETED.modifierString })
        }
        return modifierModelResultList
    }

    /**
     * Maps a missing city to an empty name, and distinctUntilChanged stops an unchanged title from
     * re-triggering combineLatest.
     */
    private fun listenCurrentCityName(): Flowable<String> =
        cityInteractor.listenCurrentCity()
            .map { list ->
                list.firstOrNull()?.cityTitle ?: ""
            }.distinctUntilChanged()

    private fun checkNecessaryData(
        checkoutModel: CheckoutModel
    ) {
        checkCurrencyData(checkoutModel)
        checkRecommendedItemsData(checkoutModel)
    }

    /**
     * A blank store id fails at once. A delivery needs a non-blank street or a non-blank house
     * number, so a blank street with house number 12 passes. Pickup needs a non-blank restaurant
     * title.
     */
    private fun isStoreDataValid(checkoutModel: CheckoutModel): Boolean {
        val isValidStoreId = checkoutModel.currentStoreId.isNotBlank()
        if (!isValidStoreId) {
            return false
        }
        return if (checkoutModel.isDelivery) {
            checkDeliveryData(checkoutModel)
        } else {
            checkStoreTitle(checkoutModel.restaurant)
        }
    }

    private fun checkStoreTitle(storeTitle: String): Boolean {
        return !storeTitle.isBlank()
    }

    private fun checkDeliveryData(checkoutModel: CheckoutModel): Boolean {
        return !checkoutModel.logisticsModel.street.isBlank() || !checkoutModel.logisticsModel.houseNumber.isBlank()
    }

    /**
     * A missing currency is only reported to Sentry and does not block the screen.
     */
    private fun checkCurrencyData(checkoutModel: CheckoutModel) {
        if (checkoutModel.currencySymbol.isBlank()) {
            logSentry(TAG, "No currency $checkoutModel", null)
        }
    }

    private fun checkRecommendedItemsData(checkoutModel: CheckoutModel) {
        if (checkoutModel.recommendedItems?.isEmpty() == true) {
            // no handling for an empty list
        }
    }


    /**
     * The message appears in two cases: inactive items appear after a pass with none, or the store
     * id changes between two non-blank ids while inactive items exist. For example, going from 0
     * to 2 inactive items shows it, the next pass with the same 2 does not, and a switch from
     * store A to B with 1 inactive item shows it again. The fields are updated last so the next
     * pass compares against this one.
     */
    private fun checkInactiveItems(items: List<CartItem>, currentStoreId: String) {
        val inactiveItems = items.filter { it.inactive }
        val needShowDeletingNotificationDialogAfterUpdate =
            inactiveItems.isNotEmpty() &&
                    !hasInactiveItems
        val currentStoreIsNotEqualPreviousOne =
            inactiveCheckPreviousStoreId.isNotBlank() &&
                    currentStoreId.isNotBlank() &&
                    currentStoreId != inactiveCheckPreviousStoreId &&
                    inactiveItems.isNotEmpty()

        if (needShowDeletingNotificationDialogAfterUpdate ||
            currentStoreIsNotEqualPreviousOne
        ) {
            viewState.showInactiveItemsMessage()
        }

        if (inactiveItems.isNotEmpty()) {
            // The four lists are built from the same inactiveItems in the same order, so their
            // indexes line up. The event is logged on every pass that has inactive items.
            analyticsService.logEvents(
                ProductNotAvailable(
                    ArrayList(inactiveItems.map {
                        it.title
                    }),
                    ArrayList(inactiveItems.map {
                        it.id
                    }),
                    ArrayList(inactiveItems.map {
                        it.price
                    }),
                    ArrayList(inactiveItems.map { it.inactiveReason })
                )
            )
        }
        inactiveCheckPreviousStoreId = currentStoreId
        hasInactiveItems = inactiveItems.isNotEmpty()
    }

    /**
     * Takes the first payment marked selected and masks its card number when a name is present. It
     * shows that payment, or the not-selected state when none is selected. chosenPaymentMethod
     * keeps the masked copy.
     */
    private fun listenPayments() {
        clearPaymentDisposable()
        paymentMethodInteractor.listenPaymentMethods()
            .compose(asyncFlowable())
            .subscribe(
                { output ->
                    chosenPaymentMethod = output.paymentsExtendedList.find { paymentsExtended ->
                        paymentsExtended.isSelected
                    }?.paymentMethodModel
                    chosenPaymentMethod?.methodName?.let { methodName ->
                        chosenPaymentMethod = chosenPaymentMethod?.copy(methodName = PaymentMethodNameUtil.maskCardNumber(methodName))
                    }
                    chosenPaymentMethod?.let {
                        viewState.setChosenPaymentMethod(it)
                    } ?: viewState.showPaymentNotSelected()
                },
                {
                    logSentry(TAG, "listen payment data stopped", it)
                }
            )
    }

    /**
     * Returns true when no item is deletable. An empty list also gives true.
     */
    private fun isDeletableItemsListEmpty(menuList: List<CartItem>): Boolean {
        var allItemsMarkedAsIgnored = true
        menuList.forEach {
            if (it.isDeletable) {
                allItemsMarkedAsIgnored = false
            }
        }
        return allItemsMarkedAsIgnored
    }

    private fun clearPaymentDisposable() {
        paymentsDisposable?.dispose()
        paymentsDisposable = null
    }

    /**
     * Entry to the pay chain. Inactive items stop it here, before any request is sent.
     */
    fun paymentOnCheckout() {
        if (hasInactiveItems) {
            viewState.showInactiveItems()
        } else {
            checkOrderAvailable()
        }
    }

    /**
     * INTERVAL is let through here together with NO_CODE, so that checkTimeIntervalSelected can
     * handle the time. Any other code shows the inactive-order banner. Errors are only logged, and
     * the user sees nothing.
     */
    private fun checkOrderAvailable() {
        validateOrderAvailabilityInteractor.getOrderAvailability()
            .compose(asyncSingle())
            .subscribe(
                {
                    if (it.inactiveCode == InactiveCodeEnum.NO_CODE ||
                        it.inactiveCode == InactiveCodeEnum.INTERVAL
                    ) {
                        checkTimeIntervalSelected()
                    } else {
                        val inactiveDeliveryModel = getInactiveDeliveryModel(it)
                        viewState.showInactiveOrderView(inactiveDeliveryModel)
                        logW(TAG, "checkOrderAvailable success")
                    }
                },
                { logSentry(TAG, "checkOrderAvailable failed", it) }
            )
    }

    /**
     * A valid interval for an authorized user without a payment opens the payment sheet. Otherwise
     * the chain continues, and an unauthorized user is sent to authorization later in
     * processPayment. An invalid interval or an error opens the time picker.
     */
    private fun checkTimeIntervalSelected() {
        timeSelectInteractor.isIntervalValid()
            .compose(asyncSingle())
            .subscribe({
                logW(TAG, "Success checkTimeIntervalSelected")
                if (it) {
                    if (isUserAuthorized && chosenPaymentMethod == null) {
                        viewState.showPaymentNotSelected()
                        viewState.showPaymentsBottomSheet()
                    } else {
                        checkOrderAvailabilityAndProcessPayment()
                    }
                } else {
                    viewState.showSelectTimeModal(true)
                    viewState.showErrorToast(R.string.checkout_error_set_interval)
                }
            }, {
                viewState.showSelectTimeModal(true)
                logSentry(TAG, "Failed isIntervalValid when tried to pay", it)
            })
    }

    /**
     * This second availability check is stricter: only NO_CODE proceeds, so an INTERVAL code now
     * shows the banner instead of paying.
     */
    private fun checkOrderAvailabilityAndProcessPayment() {
        validateOrderAvailabilityInteractor.getOrderAvailability()
            .compose(asyncSingle())
            .subscribe(
                {
                    if (it.inactiveCode == InactiveCodeEnum.NO_CODE) {
                        processPayment()
                    } else {
                        val inactiveDeliveryModel = getInactiveDeliveryModel(it)
                        viewState.showInactiveOrderView(inactiveDeliveryModel)
                        logW(TAG, "checkOrderAvailabilityAndProcessPayment success")
                    }
                },
                { logSentry(TAG, "checkOrderAvailabilityAndProcessPayment failed", it) }
            )
    }

    /**
     * An unauthorized user is sent to authorization with payCart set, so they come back to the
     * cart. An authorized user confirms the cart first, and only a Success moves on to
     * invokeOnCheckout.
     */
    private fun processPayment() {
        if (isUserAuthorized) {
            cartFinalizerInteractor.confirmCartData()
                .compose(asyncSingle())
                .subscribe({
                    when (it) {
                        is CartFinalizerResult.Success -> {
                            invokeOnCheckout()
                        }
                        is CartFinalizerResult.Failure -> {
                            viewState.showErrorToast(it.errorToShowRes)
                            logSentry(TAG, "Failed payment", null)
                        }
                    }
                }, {
                    if (it is KnownCartError) {
                        viewState.showErrorToast(it.errorToShowRes)
                        return@subscribe
                    }
                    viewState.showErrorToast(R.string.default_error)
                    logSentry(TAG, "processPayment error", it)
                })
        } else {
            viewState.showAuth(returnToCart = true, payCart = true)
        }
    }

    /**
     * The cart id is read, checkoutStartNotifyReact is called in doOnSuccess, and the value is
     * then dropped. The payment screen opens only on completion. An exception thrown in
     * doOnSuccess becomes an RxJava error, so the screen then stays closed.
     */
    private fun invokeOnCheckout() {
        checkoutRepository.getCheckout()
            .compose(asyncSingle())
            .doOnSuccess { checkout ->
                paymentRepository.checkoutStartNotifyReact(checkout.cartId)
            }
            .ignoreElement()
            .subscribe({
                logW(TAG, "onCheckout event sent to react")
                viewState.showPaymentScreen()
            }, {
                logSentry(TAG, "Failed to send onCheckout event to react", it)
            })
    }

    fun onClearCartButtonClicked() {
        viewState.showClearItemsDialog()
    }

    fun onDialogCancelButtonClicked() {
        viewState.hideClearCartAlert()
    }

    /**
     * doOnSubscribe closes the confirm dialog and starts the performance trace. doFinally stops
     * the trace after success, error or disposal. A Result.Error without messageRes falls back to
     * the generic clear-cart message.
     */
    fun onDialogClearButtonClicked() {
        changeCartItemCountInteractor
            .clearCartItems()
            .compose(asyncSingle())
            .doOnSubscribe {
                viewState.showBlockingLoader()
                viewState.hideClearCartAlert()
                CartModulePerformanceHelper.onCartCleared()
            }
            .doFinally {
                viewState.hideBlockingLoader()
                CartModulePerformanceHelper.stopTraceOnCartCleared()
            }
            .subscribe({ result ->
                when(result) {
                    Result.Success -> {
                        analyticsService.logEvents(ClearCartEvent)
                        logW(TAG, "Success to clear cart items")
                    }
                    is Result.Error -> {
                        viewState.showErrorToast(result.messageRes ?: R.string.checkout_clear_cart_unknown_error)
                        logSentry(TAG, "Error to clear cart items", null)
                    }
                    else -> {}
                }
            }, {
                if (it is KnownCartError) {
                    viewState.showErrorToast(it.errorToShowRes)
                    return@subscribe
                }
                viewState.showErrorToast(R.string.checkout_clear_cart_unknown_error)
                logSentry(TAG, "Cleaning up cart failed.", it)
            })
    }

    /**
     * Returns to the menu screen and selects its tab.
     */
    fun onReturnMenuButtonClicked() {
        router.backToAndSelectTab(Screens.menu())
    }

    /**
     * A combo product is opened on its own screen rather than added directly. Any other product is
     * added through the interactor.
     */
    fun onRecommendedItemClicked(cartItem: CartItem) {
        if (cartItem.productType == Product.ProductType.COMBO) {
            showComboProduct(cartItem.productId)
        } else {
            changeCartItemCountInteractor
                .addRecommendedCartItem(cartItem)
                .compose(asyncSingle())
                .doOnSubscribe {
                    viewState.showBlockingLoader()
                    // The trace is keyed by the cart item id converted to Int.
                    CartModulePerformanceHelper.didTapAddRecommendedProduct(cartItem.id.toInt())
                }
                .doFinally {
                    viewState.hideBlockingLoader()
                    CartModulePerformanceHelper.stopTraceTapAddRecommendedProduct(cartItem.id.toInt())
                }
                .subscribe({
                    // addedItemInactive is checked first, so at most one of the two toasts
                    // appears.
                    if (it is CartResult.Success && it.addedItemInactive) {
                        viewState.showErrorToast(R.string.checkout_error_added_item_inactive)
                    } else if (it is CartResult.Success && it.priceChanged) {
                        viewState.showErrorToast(R.string.checkout_error_price_changed)
                    }
                    logW(TAG, "Success to add product")
                }, {
                    if (it is KnownCartError) {
                        viewState.showErrorToast(it.errorToShowRes)
                        return@subscribe
                    }
                    viewState.showErrorToast(R.string.checkout_add_recommendation_error)
                    logSentry(TAG, "Adding a recommended product failed. ${it.message
                        .orEmpty()}", it)
                })
        }
    }

    /**
     * The Int id is sent to the interactor as a String. The performance trace uses the same id as
     * start and stop key.
     */
    fun onIncreaseCartItemClicked(cartItemId: Int) {
        changeCartItemCountInteractor
            .increaseCartItemCount(cartItemId.toString())
            .compose(async())
            .doOnSubscribe {
                viewState.showBlockingLoader()
                CartModulePerformanceHelper.didTapPlusButton(cartItemId)
            }
            .doFinally {
                viewState.hideBlockingLoader()
                CartModulePerformanceHelper.stopTraceTapPlusButton(cartItemId)
            }
            .subscribe({
                logW(TAG, "Success to increase product count")
            }, {
                if (it is KnownCartError) {
                    viewState.showErrorToast(it.errorToShowRes)
                    return@subscribe
                }
                viewState.showErrorToast(R.string.checkout_change_product_unknown_error)
                logSentry(TAG, "Adding a product failed. ${it.message}", it)
            })
    }

    fun onReduceCartItemClicked(cartItemId: Int) {
        changeCartItemCountInteractor
            .decreaseCartItemCount(cartItemId.toString())
            .compose(async())
            .doOnSubscribe {
                viewState.showBlockingLoader()
                CartModulePerformanceHelper.didTapMinusButton(cartItemId)
            }
            .doFinally {
                viewState.hideBlockingLoader()
                CartModulePerformanceHelper.stopTraceTapMinusButton(cartItemId)
            }
            .subscribe({
                logW(TAG, "Success to reduce product count")
            }, {
                if (it is KnownCartError) {
                    viewState.showErrorToast(it.errorToShowRes)
                    return@subscribe
                }
                viewState.showErrorToast(R.string.checkout_change_product_unknown_error)
                logSentry(TAG, "Deleting/decreasing a product failed. ${it.message}",
                    it)
            })
    }

    /**
     * Taps on inactive items are ignored. If the product lookup returns a failure, nothing
     * happens. Coupons and combos open the combo screen, with isOpenAsCoupon following the item.
     * Other products open the simple product screen, which is passed the cart item id.
     */
    fun onCartItemClicked(cartItem: CartItem) {
        if (cartItem.inactive) {
            return
        }
        productRepository.getProductTypeFromMenu(productId = cartItem.productId)
            .compose(asyncSingle())
            .subscribe(
                { result ->
                    if (result.isFailure) return@subscribe
                    analyticsService.logEvents(listOf(DishEditFromCartEvent()))
                    val screen = if (cartItem.isCoupon || cartItem.productType == Product.ProductType.COMBO) {
                        Screens.comboProductScreen(cartItem.productId, isOpenAsCoupon = cartItem.isCoupon)
                    } else {
                        Screens.simpleProductFragment(cartItem.productId, false, cartItem.id)
                    }
                    router.navigateTo(screen)
                },
                { logSentry(TAG, "Failed to open product, can't find in cart, productId: ${cartItem.id}", it) }
            )
    }

    fun onCartItemDeleteClicked(cartItem: CartItem) {
        changeCartItemCountInteractor
            .deleteCartItem(cartItem.id)
            .compose(async())
            .doOnSubscribe {
                viewState.showBlockingLoader()
            }
            .doFinally {
                viewState.hideBlockingLoader()
            }
            .subscribe({
                logW(TAG, "Success to delete product")
            }, {
                if (it is KnownCartError) {
                    viewState.showErrorToast(it.errorToShowRes)
                    return@subscribe
                }
                viewState.showErrorToast(R.string.checkout_delete_product_unknown_error)
                logSentry(TAG, "Deleting product failed. ${it.message}", it)
            })
    }

    private fun showComboProduct(productId: Int) {
        router.navigateTo(
            Screens.comboProductScreen(productId)
        )
    }

    /**
     * Unlike checkOrderAvailable, this listener hides the banner for INTERVAL too. After an error
     * the disposable field stays set, so only a later dispose lets startListenOrderAvailability
     * subscribe again.
     */
    private fun listenOrderAvailability() {
        validateOrderAvailabilityDisposable = validateOrderAvailabilityInteractor.listenOrderAvailability()
            .compose(asyncFlowable())
            .subscribe(
                {
                    if (it.inactiveCode == InactiveCodeEnum.NO_CODE ||
                        it.inactiveCode == InactiveCodeEnum.INTERVAL
                    ) {
                        viewState.hideInactiveOrderView()
                    } else {
                        val inactiveDeliveryModel = getInactiveDeliveryModel(it)
                        viewState.showInactiveOrderView(inactiveDeliveryModel)
                        logW(TAG, "listenOrderAvailability success")
                    }
                },
                {
                    logSentry(TAG, "listenOrderAvailability stopped", it)
                }
            )
    }

    /**
     * The header and message resources both depend on the inactive code and on delivery versus
     * pickup.
     */
    private fun getInactiveDeliveryModel(it: ValidateOrderAvailabilityOutput): InactiveDeliveryModel {
        val headerStringResource = it.inactiveCode.getHeaderStringResource(it.isDelivery)
        val messageStringResource = it.inactiveCode.getMessageStringResource(it.isDelivery)
        return InactiveDeliveryModel(headerStringResource, messageStringResource)
    }

    private fun disposeListenOrderAvailability() {
        validateOrderAvailabilityDisposable?.dispose()
        validateOrderAvailabilityDisposable = null
    }

    /**
     * Called from onStartInvoke and from checkout emissions. The null check keeps it to one
     * subscription.
     */
    private fun startListenOrderAvailability() {
        if (validateOrderAvailabilityDisposable == null) {
            listenOrderAvailability()
        }
    }

    /**
     * The flag is cleared first, so checkout emissions arriving while stopped cannot restart the
     * listener.
     */
    fun onStopInvoke() {
        isScreenStarted = false
        disposeListenOrderAvailability()
    }

    /**
     * Every start refreshes the cart and applies default interval and payment. The availability
     * listener is skipped while the empty state is shown.
     */
    fun onStartInvoke() {
        isScreenStarted = true
        updateCheckoutData()
        setDefaultIntervalIfNeed()
        setDefaultPaymentIfNeed()
        if (isCheckoutEmptyStateActive) return
        startListenOrderAvailability()
    }

    /**
     * Validation throws inside flatMapCompletable, and RxJava turns the throw into an error. Store
     * data is checked before active items. The two-second timeout covers the whole chain, and a
     * timeout or any unexpected error shows the select-time alert. Only a saved interval opens the
     * payment sheet.
     */
    fun onPaymentClicked() {
        checkoutRepository.getCheckout()
            .flatMapCompletable { checkoutModel ->
                if (!isStoreDataValid(checkoutModel)) {
                    throw NoDeliveryException()
                }
                val activeItems = checkoutModel.menuList.filterNot { it.inactive }
                if (activeItems.isEmpty()) {
                    throw ActiveItemsException()
                }
                Completable.complete()
            }
            .andThen(timeSelectInteractor.isIntervalSaved())
            .timeout(2, TimeUnit.SECONDS)
            .compose(asyncSingle())
            .subscribe(
                {
                    logW(TAG, "Success isIntervalSaved")
                    if (!it) {
                        viewState.showCheckoutErrorAlert(R.string.select_time_error)
                    } else {
                        viewState.showPaymentsBottomSheet()
                    }
                },
                {
                    logW(TAG, "Error onPaymentClicked: ${it.localizedMessage}")
                    when (it) {
                        is NoDeliveryException -> {
                            viewState.showCheckoutErrorAlert(R.string.checkout_error_delivery_select)
                        }
                        is ActiveItemsException -> {
                            viewState.showCheckoutErrorAlert(R.string.checkout_error_active_products)
                        }
                        else -> {
                            viewState.showCheckoutErrorAlert(R.string.select_time_error)
                        }
                    }
                }
            )
    }

    fun onTakeawayToggleChecked(isChecked: Boolean) {
        // The performance trace gets the state before the tap, which is the inverse of isChecked.
        val previousState = !isChecked
        val takeawayTypeEnum = if (isChecked) TakeawayTypeEnum.TAKEAWAY else TakeawayTypeEnum.INHOUSE
        changeCartItemCountInteractor
            .changeTakeawayType(takeawayTypeEnum)
            .compose(async())
            .doOnSubscribe {
                viewState.showBlockingLoader()
                CartModulePerformanceHelper.didTapInhouse(previousState)
            }
            .doFinally {
                viewState.hideBlockingLoader()
                CartModulePerformanceHelper.stopTraceTapInhouse(previousState)
            }
            .subscribe({
                logW(TAG, "Success to change toggle state")
            }, {
                if (it is KnownCartError) {
                    viewState.showErrorToast(it.errorToShowRes)
                    return@subscribe
                }
                viewState.showErrorToast(R.string.checkout_change_toggle_unknown_error)
                logSentry(TAG, "Change toggle state failed. ${it.message}", it)
            })
    }

    /**
     * The enable event is logged on subscribe, before the request. Only a Failure whose first
     * error code is in KnownCartErrorMap shows a message. Other codes show nothing. On error, the
     * failure event gets the code from a CartErrorCodeException or an empty code.
     */
    fun onApplyPromoCodeClicked(promoCode: String) {
        promocodeRepository
            .setPromocode(promoCode)
            .compose(asyncSingle())
            .doOnSubscribe {
                analyticsService.logEvents(PromocodeEnableEvent(promoCode))
                viewState.showBlockingLoader()
            }
            .doFinally {
                viewState.hideBlockingLoader()
            }
            .subscribe({ result ->
                if (result is CartResult.Success) {
                    viewState.showPromoApplied()
                    analyticsService.logEvents(PromocodeSuccesEvent(promoCode))
                } else if (result is CartResult.Failure) {
                    val strRes = KnownCartErrorMap.map[result.errorsData.first().code]
                    strRes?.let {
                        val mainText = context.getString(R.string.user_promo_almost_applied_message)
                        val secondaryText = context.getString(it)
                        viewState.showMessageToast(mainText, secondaryText)
                    }
                }
            }, { throwable ->
                analyticsService.logEvents(PromocodeFailureEvent(promoCode, (throwable as? CartErrorCodeException)?.errorCode.orEmpty()))
                when(throwable) {
                    is DiscountUnauthorizedError -> {
                        promocodeRepository.saveTriedPromo(promoCode)
                        viewState.setPromoCodeNeedAuthorize(promoCode)
                    }
                    is KnownCartError -> viewState.setPromoCodeError(throwable.errorToShowRes)
                    else -> {
                        logSentry(TAG, "Setting promo-code Unknown error", throwable)
                        viewState.setPromoCodeError(R.string.checkout_promocode_apply_error_default)
                    }
                }
            })
    }

    /**
     * Success needs no handling here. Every error is logged to Sentry before it is shown.
     */
    fun onRemovePromoCodeClicked(cartDiscountId: Int) {
        promocodeRepository
            .removePromocode(cartDiscountId)
            .compose(asyncSingle())
            .doOnSubscribe {
                viewState.showBlockingLoader()
            }
            .doFinally {
                viewState.hideBlockingLoader()
            }
            .subscribe({}, {
                logSentry(TAG, "Setting promo-code Unknown error", it)
                if (it is KnownCartError) {
                    viewState.showErrorToast(it.errorToShowRes)
                } else viewState.showErrorToast(R.string.checkout_promocode_remove_error_default)
            })
    }

    fun onAuthorizeClicked() {
        viewState.showAuth(returnToCart = true, payCart = false)
    }

    /**
     * lastDiscountId is set before the request, so repeated emissions of the same id send it once.
     * On failure it is cleared only if no newer id arrived meanwhile. For example, if A fails,
     * lastDiscountId becomes empty and the next emission with A sends it again.
     */
    private fun processDiscount(discountModel: DiscountModel) {
        if (discountModel.discountId.isNotEmpty()) {
            if (discountModel.discountId != lastDiscountId) {
                lastDiscountId = discountModel.discountId
                userPromocodesRepository
                    .setPromosViewed(listOf(discountModel.discountId))
                    .compose(async()).subscribe({}, {
                        if (lastDiscountId == discountModel.discountId) {
                            lastDiscountId = ""
                        }
                        logSentry(TAG, "Failed to set promos viewed", it)
                    })
            }
        }
    }

    /**
     * Only a KnownCartError with a non-zero resource is shown. A resource of 0 means there is no
     * message. Other processed errors are dropped silently.
     */
    private fun processCartErrors(exception: Throwable) {
        cartErrorProcessor.processCartErrors(exception)
            .compose(asyncSingle())
            .subscribe({
                val cause = it.exception
                if (cause is KnownCartError) {
                    val errorResId = cause.errorToShowRes
                    if(errorResId != 0) {
                        viewState.showErrorToast(errorResId)
                }
            }
        }, {
            viewState.showErrorToast(R.string.default_error)
            logSentry(TAG, "processCartErrors failed", it)
        })
    }

    /**
     * Runs once on first attach. CartOpenEvent is always sent. A delivery or click-and-collect
     * event is added only when isStoreDataValid passes, chosen by isDelivery.
     */
    private fun sendAnalyticsEvent() {
            checkoutRepository.getCheckout()
                .zipWith(cityInteractor.getCurrentCityTitle(), io.reactivex.functions.BiFunction { model: CheckoutModel, cityTitle: String -> model to cityTitle })
                .compose(asyncSingle())
                .subscribe({ (checkoutModel, cityTitle) ->
                    val productPrices = checkoutModel.menuList.map { it.price }
                    val productTitles = checkoutModel.menuList.map { it.title }
                    val productIds = checkoutModel.menuList.map { it.productId }

                    val cartOpenEvent = CartOpenEvent(productTitles, productIds, productPrices, checkoutModel.takeawayType, checkoutModel.currentStoreId, cityTitle)
                    val events: Array<AnalyticsEvent> = if (isStoreDataValid(checkoutModel)) {
                        arrayOf(
                            cartOpenEvent,
                            if (checkoutModel.isDelivery)
                                SetDeliveryEvent(ArrayList(productTitles), ArrayList(productIds), ArrayList(productPrices))
                            else SetClickCollectEvent(ArrayList(productTitles), ArrayList(productIds), ArrayList(productPrices))
                        )
                    } else {
                        arrayOf(cartOpenEvent)
                    }
                    analyticsService.logEvents(*events)
                }, {
                    logSentry(TAG, "get checkout for analytics event error", it)
                })
    }


    /**
     * Used in onPaymentClicked to tell a missing delivery choice and an empty active cart apart
     * from other errors.
     */
    class NoDeliveryException : Exception()
    class ActiveItemsException : Exception()

    companion object {
        private const val TAG = "CheckoutPresenter"
    }
}
