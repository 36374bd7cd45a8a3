/*
 * Drives the cart and checkout screen. On first attach it subscribes to several streams: cart data
 * combined with the current city name, delivery pricing, the saved time interval, payment methods
 * and customer updates, each pushing its emissions into the view state. User actions such as
 * quantity changes, clearing the cart, promo codes, the takeaway toggle and payment call
 * interactors or repositories asynchronously, mostly behind a blocking loader. Those actions map a
 * KnownCartError to its own string resource and other errors to a default toast plus logSentry.
 * Fields such as isUserAuthorized, chosenPaymentMethod and hasInactiveItems are refreshed by the
 * listeners and read later by the payment checks. The host must call onStartInvoke and
 * onStopInvoke, which toggle isScreenStarted and start or dispose the single order-availability
 * subscription.
 */
package com.cymero.presentation.presenters.checkout

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.R
import com.cymero.data.utils.CartResult
import com.cymero.domain.interactors.checkout.ChangeCartItemCountInteractor
import com.cymero.domain.interactors.checkout.ValidateOrderAvailabilityInteractor
import com.cymero.domain.interactors.checkout.ValidateOrderAvailabilityOutput
import com.cymero.domain.interactors.checkout.analytics_events.DishEditFromCartEvent
import com.cymero.domain.interactors.checkout.cart_customer.CustomerUpdaterInteractor
import com.cymero.domain.interactors.checkout.cart_finalizer.CartFinalizerInteractor
import com.cymero.domain.interactors.checkout.cart_finalizer.CartFinalizerResult
import com.cymero.domain.interactors.checkout.delivery_ladder.DeliveryLadderInteractor
import com.cymero.domain.interactors.checkout.error_processor.CartErrorCodeException
import com.cymero.domain.interactors.checkout.error_processor.CartErrorProcessingResult
import com.cymero.domain.interactors.checkout.error_processor.CartErrorProcessor
import com.cymero.domain.interactors.checkout.error_processor.DiscountUnauthorizedError
import com.cymero.domain.interactors.checkout.error_processor.KnownCartError
import com.cymero.domain.interactors.city.CityInteractor
import com.cymero.domain.interactors.payment_methods.PaymentMethodInteractor
import com.cymero.domain.interactors.time_select.TimeSelectInteractor
import com.cymero.domain.interactors.time_select.exceptions.EmptyDeliveryIntervalsException
import com.cymero.domain.interactors.time_select.exceptions.NowIntervalNotAvailableException
import com.cymero.domain.models.checkout.CartItem
import com.cymero.domain.models.checkout.CheckoutModel
import com.cymero.domain.models.checkout.ModifierModel
import com.cymero.domain.models.checkout.TakeawayTypeEnum
import com.cymero.domain.models.checkout.cart_items.ModifierType
import com.cymero.domain.models.checkout.delivery.InactiveCodeEnum
import com.cymero.domain.models.checkout.delivery.InactiveDeliveryModel
import com.cymero.domain.models.checkout.discount.DiscountModel
import com.cymero.domain.models.checkout.payment.PaymentMethodModel
import com.cymero.domain.repositories.CheckoutRepository
import com.cymero.domain.repositories.PromocodeRepository
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.event.cart.CartOpenEvent
import com.cymero.kfc_analytics_module.entity.event.cart.ClearCartEvent
import com.cymero.kfc_analytics_module.entity.event.cart.SetClickCollectEvent
import com.cymero.kfc_analytics_module.entity.event.cart.SetDeliveryEvent
import com.cymero.kfc_analytics_module.entity.event.promocode.PromocodeEnableEvent
import com.cymero.kfc_analytics_module.entity.event.promocode.PromocodeFailureEvent
import com.cymero.kfc_analytics_module.entity.event.promocode.PromocodeSuccesEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.authorization.domain.TokenManager
import com.cymero.modules.payment.domain.repositories.PaymentRepository
import com.cymero.modules.user_promocodes.domain.repositories.UserPromocodesRepository
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.presentation.presenters.checkout.models.CheckoutData
import com.cymero.presentation.views.checkout.CheckoutView
import com.cymero.utils.Result
import com.cymero.utils.checkout.PriceHelper
import com.cymero.utils.performance.CartModulePerformanceHelper
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

private const val LOG_TAG = "CheckoutPresenter"

@InjectViewState
class CheckoutPresenter(context: Context,
                        private val checkoutRepository: CheckoutRepository,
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
                        private val deliveryLadderInteractor: DeliveryLadderInteractor)
    : BasePresenter<CheckoutView>(context) {

    private var paymentsDisposable: Disposable? = null
    /**
     * Payment method marked selected in the latest listenPayments emission, or null when none is
     * selected. checkTimeIntervalSelected reads it to decide whether to open the payment sheet
     * before paying.
     */
    private var chosenPaymentMethod: PaymentMethodModel? = null
    private var isDelivery = false
    /**
     * Re-read from tokenManager on every cart emission rather than observed, so it only changes
     * when the cart stream emits. processPayment and checkTimeIntervalSelected branch on it.
     */
    private var isUserAuthorized: Boolean = false
    /**
     * Non-null while the order-availability listener is subscribed. startListenOrderAvailability
     * treats null as "not listening", and disposeListenOrderAvailability always resets it to null.
     */
    private var validateOrderAvailabilityDisposable: Disposable? = null
    /**
     * True while the cart holds no deletable items. onStartInvoke checks it so the availability
     * listener is not started for an empty cart.
     */
    private var isCheckoutEmptyStateActive: Boolean = false
    /**
     * Written by checkInactiveItems on each cart emission; paymentOnCheckout stops at the first
     * step while it is true.
     */
    private var hasInactiveItems: Boolean = false
    /**
     * Last discount id handed to setPromosViewed. An empty string means none has been sent yet or
     * the last send failed.
     */
    private var lastDiscountId: String = ""
    /**
     * Mirrors onStartInvoke and onStopInvoke; cart emissions only start the availability listener
     * while this is true.
     */
    private var isScreenStarted: Boolean = false

    var component: Any? = null

    /**
     * Set on each cart emission to the formatted total, a space and the currency symbol, e.g.
     * formatted text F with symbol S gives "F S". It is public and is also passed to the buy
     * button.
     */
    var totalPriceString: String = ""
    private var currencySymbol : String? = null

    /**
     * Runs once, for the presenter's first view. The subscriptions started here are not kept in
     * fields of this class, so only onStopInvoke's listener can be stopped from here.
     */
    override fun onFirstViewAttach() {
        // Тут отправляем аналитические события
        sendAnalyticsEvent()
        // Тут слушаем данные корзины и обновляем UI
        listenCheckoutData()
        listenDeliveryData()
        listenSavedTimeInterval()
        listenPayments()
        setupCustomerUpdater()
    }

    /**
     * A Success carrying priceChanged shows the price-changed toast. A Failure passes its first
     * error code to processCartErrors, and a stream error passes the exception. Any error ends
     * this subscription, so later customer updates are no longer observed.
     */
    private fun setupCustomerUpdater() {
        customerUpdaterInteractor
            .setupCustomerUpdater()
            .compose(asyncFlowable())
            .subscribe({ result->
                when(result) {
                    is CartResult.Success -> {
                        logW("CheckoutPresenter", "Success updateCheckoutData")
                        if (result.priceChanged)
                            viewState.showErrorToast(R.string.checkout_error_price_changed)
                    }

                    is CartResult.Failure -> {
                        // Only the first error's code is processed. An empty error list gives
                        // null, which processCartErrors hands to the error processor together with
                        // a null exception.
                        val errorCode: String? = result.errorsData.firstOrNull()?.code
                        processCartErrors(errorCode)
                    }
                }
            }, {
                processCartErrors(exception = it)
            })
    }


    /**
     * Called on every onStartInvoke. It reads the cart total, refreshes the cart, then passes a
     * Success with priceChanged false plus the old total to checkCartPriceChanges. The toast
     * appears only if the returned result is a Success with priceChanged true.
     */
    private fun updateCheckoutData() {
        checkoutRepository
            .getCartTotalAmount()
            .flatMap { oldTotalAmount -> checkoutRepository
                .updateCartData()
                .andThen(
                    checkoutRepository
                        .checkCartPriceChanges(CartResult.Success(false),
                            oldTotalAmount)
                )
            }
            .compose(asyncSingle())
            .subscribe({ result ->
                logW(
                    TAG,
                    "Success updateCheckoutData"
                )

                if (result is CartResult.Success && result.priceChanged)
                    viewState.showErrorToast(R.string.checkout_error_price_changed)
            }, { error ->
                    if(error is KnownCartError)
                        viewState.showErrorToast(error.errorToShowRes)
                    else {
                        viewState.showErrorToast(R.string.checkout_update_cart_fail_error)
                        logSentry(TAG, "Error updateCheckoutData", error)
                    }
            })
    }

    /**
     * distinctUntilChanged drops an interval state equal to the previous one, so duplicates do not
     * redraw the view. Each state's isDelivery flag picks which of the two time fields receives
     * the interval. On error both fields are blanked and the stream ends.
     */
    private fun listenSavedTimeInterval() {

        timeSelectInteractor
            .listenSavedTimeInterval()
            .compose(asyncFlowable())
            .distinctUntilChanged()
            .subscribe({ chosenTimeIntervalState ->
                logW("CheckoutPresenter", "Success to listen interval")
                if (chosenTimeIntervalState.isDelivery) {
                    viewState.setDeliveryTime(chosenTimeIntervalState.interval)
                } else {
                    viewState.setClickCollectTime(chosenTimeIntervalState.interval)
                }
            }, {
                viewState.setDeliveryTime("")
                viewState.setClickCollectTime("")
                logSentry("CheckoutPresenter", "Failed to listen interval", it)
            })
    }

    /* Если не задан, то запросить список и обновить */
    private fun setDefaultIntervalIfNeed() {
        timeSelectInteractor
            .setDefaultIntervalIfNeed()
            .compose(async())
            .subscribe({
                logW("CheckoutPresenter", "Success setDefaultIntervalIfNeed")
            }, { error ->
                setDefaultIntervalIfNeedProcessError(error)
            })
    }

    private fun setDefaultIntervalIfNeedProcessError(error: Throwable) {
        // The two expected "no interval" cases are only logged locally; any other error goes to
        // logSentry for statistics. The view is left unchanged in both branches.
        if (error is NowIntervalNotAvailableException || error is EmptyDeliveryIntervalsException) {
            logW("CheckoutPresenter", "Error setDefaultIntervalIfNeed")
        } else {
            logSentry("CheckoutPresenter", "For statistics: error in setDefaultIntervalIfNeed", error)
        }
    }

    private fun setDefaultPaymentIfNeed() {
        paymentMethodInteractor
            .setDefaultPaymentIfNeed()
            .compose(async())
            .subscribe({
                logW("CheckoutPresenter", "Success to refresh payments")
            }, {
                processSetDefaultPaymentIfNeedError(it)
            })
    }

    private fun processSetDefaultPaymentIfNeedError(error: Throwable) {
        // Only the two card-selection exceptions reach the user, as "payment not selected". Any
        // other error produces no view change and no log.
        if (error is PaymentMethodInteractor.NotCardForSelectException || error is PaymentMethodInteractor.ErrorSelectCardException) {
            viewState.showPaymentNotSelected()
        }
    }

    private fun listenDeliveryData() {
        deliveryLadderInteractor.listenDeliveryModel()
            .compose(asyncFlowable())
            .subscribe({ data ->
                viewState.updateDeliveryLadderView(data)
                // Passes the actual and the previous delivery price together with the model's own
                // currency symbol and availability flag.
                viewState.setDeliveryCost(data.deliveryPrice.actualDeliveryPrice, data.deliveryPrice.previousDeliveryPrice, data.currencySymbol, data.isAvailable)
                logW("CheckoutPresenter", "Success to listenDeliveryModel")
            }, {
                logSentry("CheckoutPresenter", "Failed to listenDeliveryModel", it)
            })
    }

    /**
     * combineLatest waits until both the city name and a non-empty cart list have emitted, then
     * re-emits on a change of either. Each emission first re-derives the shared fields. It then
     * shows either the empty-cart state or the cart with its availability handling, and for a
     * non-empty cart it finally refreshes the buy button and discount.
     */
    private fun listenCheckoutData() {
        Flowable.combineLatest(
            listenCurrentCityName(),
            (checkoutRepository.listenCheckoutDataFromDb()).filter { it.isNotEmpty() },
            BiFunction { currentCityName: String, checkoutData: List<CheckoutModel> ->
                CheckoutData(checkoutData.first(), currentCityName)
            }).compose(asyncFlowable())
            .doOnSubscribe { viewState.showLoading() }
            .subscribe({
                logW("CheckoutPresenter", "Success to listen checkout data")
                val checkoutModel = it.checkoutModel
                // Starts its own asynchronous check on every emission, independently of the rest
                // of this handler.
                checkCity(checkoutModel)

                isDelivery = checkoutModel.isDelivery
                isUserAuthorized = tokenManager.isUserAuthorized()
                currencySymbol = checkoutModel.currencySymbol
                totalPriceString =
                    PriceHelper.formatPriceByCurrencySymbol(checkoutModel.total, checkoutModel.currencySymbol) + " " + currencySymbol
                checkInactiveItems(checkoutModel.menuList)
                checkNecessaryData(checkoutModel)

                viewState.hideLoading()
                // Emptiness counts deletable items only. A cart whose items all have isDeletable
                // false shows the empty state just like a cart with no items.
                if (isDeletableItemsListEmpty(checkoutModel.menuList)) {
                    stopListenOrderAvailability()
                    viewState.showEmptyCheckoutState()
                    isCheckoutEmptyStateActive = true
                    // Returning here skips the buy-button and discount updates for an empty cart.
                    return@subscribe
                } else {
                    isCheckoutEmptyStateActive = false
                    viewState.setCheckoutData(checkoutModel, it.currentCityName)
                    viewState.updateCartItemsList(modifyCartItems(checkoutModel), checkoutModel.currencySymbol)

                    // The order-availability listener runs only while the store or delivery
                    // address is filled in and the screen is started. startListenOrderAvailability
                    // guards on the disposable, so repeated emissions never subscribe twice.
                    if (!isStoreDataValid(checkoutModel)) {
                        stopListenOrderAvailability()
                        viewState.showNotChosenDeliveryState()
                    } else if (isScreenStarted) {
                        startListenOrderAvailability()
                    }
                }
                // Reached only for non-empty carts.
                updateBuyButtonState(isUserAuthorized)
                processDiscount(checkoutModel.discountModel)
            }, {
                logSentry("CheckoutPresenter", "listen checkout data stopped", it)
                viewState.hideLoading()
            })
    }

    /**
     * The first argument is true when the user is not authorized; the price text is the one built
     * from the latest cart emission.
     */
    private fun updateBuyButtonState(isAuth: Boolean) {
        viewState.setBuyButtonState(
            !isAuth,
            totalPriceString
        )
    }

    /**
     * Takes one snapshot of the local city list; first() yields an empty list if the stream
     * completes without emitting. It saves the cart's city locally only when a local city exists,
     * the cart city id is not blank and the ids differ. E.g. local "A" and cart "B" saves "B"; an
     * empty local list or a blank cart id saves nothing.
     */
    private fun checkCity(checkoutModel: CheckoutModel) {
        cityInteractor.listenCurrentCity()
            .first(emptyList())
            .flatMapCompletable { oldLocalCity ->
                if (oldLocalCity.isNotEmpty() && checkoutModel.cartKfcCityId.isNotBlank() &&
                    oldLocalCity.first().kfcCityId != checkoutModel.cartKfcCityId
                ) {
                    cityInteractor.saveCityLocally(checkoutModel.cartKfcCityId)
                } else {
                    Completable.complete()
                }
            }
            .compose(async())
            .subscribe({
                logW("CheckoutPresenter", "Success to checkCity")
            }, {
                logSentry(
                    "CheckoutPresenter",
                    "City in checkout may be incorrect! $checkoutModel",
                    it
                )
            })
    }

    /**
     * Besides disposing the listener, it hides the inactive-order banner, which a disposed
     * listener could no longer hide.
     */
    private fun stopListenOrderAvailability() {
        disposeListenOrderAvailability()
        viewState.hideInactiveOrderView()
    }

    /**
     * Returns copies of the cart items with their modifiers regrouped by groupModifiersByCategory;
     * the model from the stream is left unmodified.
     */
    private fun modifyCartItems(checkoutModel: CheckoutModel): List<CartItem> {
        return checkoutModel.menuList.map { item ->
            item.copy(modifiers = groupModifiersByCategory(item.modifiers))
        }
    }

    /**
     * If any combo modifiers exist, only they are kept. Otherwise added modifiers come first and
     * deleted ones after, in their original order, and modifiers of any other group type are
     * dropped. E.g. [deleted D, added A, combo C] gives [C], and [deleted D, added A] gives [A,
     * D].
     */
    private fun groupModifiersByCategory(modifierModelList: List<ModifierModel>): List<ModifierModel> {
        val groupedModifierList = mutableListOf<ModifierModel>()

        val comboGroupModifierList =
            modifierModelList.filter { it.groupType == ModifierType.COMBO.modifierString }
        if (comboGroupModifierList.isNotEmpty()) {
            groupedModifierList.addAll(comboGroupModifierList)
        } else {
            modifierModelList
                .filter { it.groupType == ModifierType.ADDED.modifierString }
                .let { groupedModifierList.addAll(it) }
            modifierModelList
                .filter { it.groupType == ModifierType.DELETED.modifierString }
                .let { groupedModifierList.addAll(it) }
        }
        return groupedModifierList
    }

    /**
     * Maps the city list to the first city's title, or to an empty string when the list is empty.
     * distinctUntilChanged keeps combineLatest from re-emitting the cart for an unchanged title.
     */
    private fun listenCurrentCityName(): Flowable<String> {
        return cityInteractor.listenCurrentCity()
            .map { cityDataList ->
                cityDataList.firstOrNull()?.cityTitle ?: ""
            }
            .distinctUntilChanged()
    }

    /**
     * These checks only log and never change the view; a blank currency symbol is reported through
     * logSentry.
     */
    private fun checkNecessaryData(checkoutModel: CheckoutModel) {
        checkCurrencyData(checkoutModel)
        checkRecommendedItemsData(checkoutModel)
    }

    /**
     * A blank store id fails at once. Otherwise delivery needs a non-blank street or house number,
     * and either one suffices; pickup needs a non-blank restaurant title. E.g. delivery with
     * street "" and house "5" passes. onPaymentClicked uses the same rule.
     */
    private fun isStoreDataValid(checkoutModel: CheckoutModel): Boolean {
        if (checkoutModel.currentStoreId.isBlank()) return false

        return if (checkoutModel.isDelivery) {
            checkDeliveryData(checkoutModel)
        } else {
            checkStoreTitle(checkoutModel.restaurant)
        }

    }

    private fun checkStoreTitle(storeTitle: String): Boolean {
        return storeTitle.isNotBlank()
    }


    private fun checkDeliveryData(checkoutModel: CheckoutModel): Boolean {
        return checkoutModel.logisticsModel.street.isNotBlank()
                || checkoutModel.logisticsModel.houseNumber.isNotBlank()
    }

    private fun checkCurrencyData(checkoutModel: CheckoutModel) {
        if (checkoutModel.currencySymbol.isBlank()) {
            logSentry(TAG, "No currency $checkoutModel", null)
        }
    }

    private fun checkRecommendedItemsData(checkoutModel: CheckoutModel): Boolean? {
        return checkoutModel.recommendedItems?.isEmpty()
    }

    /**
     * Shows or hides the inactive-items message on every emission and records the outcome for
     * paymentOnCheckout.
     */
    private fun checkInactiveItems(menuList: List<CartItem>) {
        val inactiveItems = menuList.filter { it.inactive }
        if (inactiveItems.isNotEmpty()) {
            viewState.showInactiveItemsMessage()
        } else {
            viewState.hideInactiveItemsMessage()
        }
        hasInactiveItems = inactiveItems.isNotEmpty()
    }

    /**
     * Uses the first entry marked selected. With none selected, chosenPaymentMethod becomes null
     * and the view shows "payment not selected".
     */
    private fun listenPayments() {
        clearPaymentDisposable()

        paymentMethodInteractor.listenPaymentMethods()
            .compose(asyncFlowable())
            .subscribe({ state ->
                val currentPaymentExtended = state.paymentsExtendedList
                    .firstOrNull { it.isSelected }

                chosenPaymentMethod = currentPaymentExtended?.paymentMethodModel

                if (currentPaymentExtended != null) {
                    viewState.setChosenPaymentMethod(currentPaymentExtended.paymentMethodModel)
                } else {
                    viewState.showPaymentNotSelected()
                }
            }, {
                logSentry("CheckoutPresenter", "listen payment data stopped", it)
            })
    }

    /**
     * Also true for an empty list, since none() over no elements returns true.
     */
    private fun isDeletableItemsListEmpty(menuList: List<CartItem>): Boolean {
        return menuList.none { item ->
            item.isDeletable
        }
    }

    private fun clearPaymentDisposable() {
        paymentsDisposable?.dispose()
        paymentsDisposable = null
    }

    fun paymentOnCheckout() {
        // Если среди итемов в корзине есть неактивные, не дадим пользователю ничего сделать
        if (hasInactiveItems) {
            viewState.showInactiveItems()
            return
        }

        // Starts the chain checkOrderAvailable, checkTimeIntervalSelected,
        // checkOrderAvailabilityAndProcessPayment, processPayment, invokeOnCheckout. Each step
        // runs only when the previous one lets it through.
        checkOrderAvailable()
    }

    /**
     * NO_CODE and INTERVAL both continue, leaving the interval to checkTimeIntervalSelected. Any
     * other code shows the inactive-order view and ends the chain; an error is only logged.
     */
    private fun checkOrderAvailable() {
        validateOrderAvailabilityInteractor.getOrderAvailability()
            .compose(asyncSingle())
            .subscribe({ validateOrderAvailabilityOutputModel ->
                if (validateOrderAvailabilityOutputModel.inactiveCode == InactiveCodeEnum.NO_CODE
                    || validateOrderAvailabilityOutputModel.inactiveCode == InactiveCodeEnum.INTERVAL
                ) {
                    checkTimeIntervalSelected()
                } else {
                    val inactiveDeliveryModel = getInactiveDeliveryModel(validateOrderAvailabilityOutputModel)
                    viewState.showInactiveOrderView(inactiveDeliveryModel)
                    logW("CheckoutPresenter", "checkOrderAvailable success")
                }
            }, {
                logSentry("CheckoutPresenter", "checkOrderAvailable failed", it)
            })
    }

    /**
     * An invalid interval, or a failure reading it, opens the time-selection modal. For a valid
     * interval, an authorized user without a chosen payment method gets the payment sheet.
     * Unauthorized users skip that check and reach processPayment, which sends them to
     * authorization.
     */
    private fun checkTimeIntervalSelected() {
        timeSelectInteractor
            .isIntervalValid
            .compose(asyncSingle())
            .subscribe({ isIntervalValid ->
                logW("CheckoutPresenter", "Success checkTimeIntervalSelected")
                if (!isIntervalValid) {
                    viewState.showSelectTimeModal(true)
                    viewState.showErrorToast(R.string.checkout_error_set_interval)
                }
                else {
                    if (isUserAuthorized && chosenPaymentMethod == null) {
                        viewState.showPaymentNotSelected()
                        viewState.showPaymentsBottomSheet()
                    }
                    else {
                        checkOrderAvailabilityAndProcessPayment()
                    }
                }
            }, {
                viewState.showSelectTimeModal(true)
                logSentry("CheckoutPresenter", "Failed isIntervalValid when tried to pay", it)
            })
    }

    /**
     * Re-queries availability and, unlike checkOrderAvailable, continues only on NO_CODE, so an
     * INTERVAL code now stops payment with the inactive-order view.
     */
    private fun checkOrderAvailabilityAndProcessPayment() {
        validateOrderAvailabilityInteractor.getOrderAvailability()
            .compose(asyncSingle())
            .subscribe({ validateOrderAvailabilityOutputModel ->
                if (validateOrderAvailabilityOutputModel.inactiveCode == InactiveCodeEnum.NO_CODE) {
                    processPayment()
                } else {
                    val inactiveDeliveryModel = getInactiveDeliveryModel(validateOrderAvailabilityOutputModel)
                    viewState.showInactiveOrderView(inactiveDeliveryModel)
                    logW("CheckoutPresenter", "checkOrderAvailabilityAndProcessPayment success")
                }
            }, {
                logSentry("CheckoutPresenter", "checkOrderAvailabilityAndProcessPayment failed", it)
            })
    }

    /**
     * Unauthorized users are sent to authorization instead of paying. Only a Success from
     * confirmCartData proceeds to invokeOnCheckout; a Failure shows its own message.
     */
    private fun processPayment() {
        if (!isUserAuthorized) {
            viewState.showAuth(true, true)
            return
        }

        cartFinalizerInteractor.confirmCartData()
            .subscribe({ cartFinalizerResult ->
                when(cartFinalizerResult) {
                    CartFinalizerResult.Success -> invokeOnCheckout()

                    is CartFinalizerResult.Failure -> {
                        viewState.showErrorToast(cartFinalizerResult.errorToShowRes)
                        logSentry(TAG,"Failed payment", null)
                    }
                }
            }, {
                logSentry(TAG, "processPayment error", it)
            })
    }

    /**
     * Fetches the checkout for its cartId and notifies paymentRepository with it inside
     * doOnSuccess, then drops the value. The payment screen opens only when that whole chain
     * completes; an exception from the notification goes to the error branch instead.
     */
    private fun invokeOnCheckout() {
        checkoutRepository.getCheckout()
            .compose(asyncSingle())
            .doOnSuccess {
                paymentRepository.checkoutStartNotifyReact(it.cartId)
            }
            .ignoreElement()
            .subscribe({
                logW(
                    TAG,
                    "onCheckout event sent to react"
                )
                viewState.showPaymentScreen()
            }, {
                val errorString = "Failed to send onCheckout event to react"
                logSentry(TAG, errorString, it)
            })
    }


    fun onClearCartButtonClicked() {
        viewState.showClearItemsDialog()
    }

    fun onDialogCancelButtonClicked() {
        viewState.hideClearCartAlert()
    }

    /**
     * The dialog is dismissed and the blocking loader shown on subscription. doFinally hides the
     * loader and stops the trace whether the call succeeds, fails or is disposed.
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
                if (result == Result.Success) {
                    analyticsService.logEvents(ClearCartEvent)
                    logW(
                        TAG,"Success to clear cart items"
                    )
                } else if (result is Result.Error) {
                    // The result's messageRes may be null, in which case the unknown clear-cart
                    // error is shown.
                    viewState.showErrorToast(result.messageRes ?: R.string.checkout_clear_cart_unknown_error)
                    logSentry(TAG, "Error to clear cart items", null)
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

    fun onReturnMenuButtonClicked() {
        router.backToAndSelectTab(Screens.menu())
    }

    /**
     * Items whose productType is exactly "Combo" open the combo product screen instead of being
     * added. For other items, when the add result is a Success, an inactive added item takes
     * precedence over a price change, so at most one toast appears.
     */
    fun onRecommendedItemClicked(cartItem: CartItem) {
        if (cartItem.productType == "Combo") {
            showComboProduct(cartItem.productId)
            return
        }

        changeCartItemCountInteractor
            .addRecommendedCartItem(cartItem)
            .compose(asyncSingle())
            .doOnSubscribe {
                viewState.showBlockingLoader()
                CartModulePerformanceHelper.didTapAddRecommendedProduct(cartItem.id.toInt())
            }
            .doFinally {
                viewState.hideBlockingLoader()
                CartModulePerformanceHelper.stopTraceTapAddRecommendedProduct(cartItem.id.toInt())
            }
            .subscribe({ result ->
                if (result is CartResult.Success && result.addedItemInactive) {
                    viewState.showErrorToast(R.string.checkout_error_added_item_inactive)
                } else if(result is CartResult.Success && result.priceChanged){
                    viewState.showErrorToast(R.string.checkout_error_price_changed)
                }
                logW(TAG,"Success to add product")
            }, {
                if (it is KnownCartError) {
                    viewState.showErrorToast(it.errorToShowRes)
                    return@subscribe
                }

                viewState.showErrorToast(R.string.checkout_add_recommendation_error)

                logSentry(TAG,"Adding a recommended product failed. ${it.message ?: ""}", it)
            })
    }

    /**
     * Follows the same loader, trace and error pattern as the other cart mutations; the numeric id
     * is passed to the interactor as a string.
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

    /**
     * Mirror of onIncreaseCartItemClicked using decreaseCartItemCount, with its own performance
     * trace and error text.
     */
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
                logSentry(TAG,"Deleting/decreasing a product failed. ${it.message}", it)
            })
    }

    /**
     * If no item has this id, the mapper returns null, which RxJava 2 turns into an error, so the
     * error branch logs the id. On a match, the simple product screen opens with both the product
     * id and the cart item id.
     */
    fun onCartItemClicked(id: String) {
        checkoutRepository
            .getCheckout()
            .map { checkoutModel ->
                checkoutModel.menuList.firstOrNull { it.id == id }
            }
            .compose(asyncSingle())
            .subscribe({ cartItem ->
                analyticsService.logEvents(listOf(DishEditFromCartEvent()))

                val productId = cartItem!!.productId
                val orderProductId = cartItem.id
                val modifierParams = cartItem.modifiers.associateBy(
                    { it.modifierId },
                    { it.quantity })
                val quantity = cartItem.quantity

                router.navigateTo(
                    Screens.simpleProductScreen(productId, cartItemId = orderProductId)
                )
            }, {
                val errorMessage = "Failed to open product, can't find in cart, productId: $id"
                logSentry(TAG, errorMessage, it)
            })
    }

    private fun showComboProduct(productId: Int) {
        router.navigateTo(
            Screens.comboProductScreen(productId)
        )
    }

    /**
     * Continuous counterpart of checkOrderAvailable: NO_CODE and INTERVAL hide the banner, and any
     * other code shows it. The disposable is stored so that onStopInvoke and the cart listener can
     * stop it.
     */
    private fun listenOrderAvailability() {
        validateOrderAvailabilityDisposable =
            validateOrderAvailabilityInteractor.listenOrderAvailability()
                .compose(asyncFlowable())
                .subscribe({ validateOrderAvailabilityOutputModel ->
                    if (validateOrderAvailabilityOutputModel.inactiveCode == InactiveCodeEnum.NO_CODE
                        || validateOrderAvailabilityOutputModel.inactiveCode == InactiveCodeEnum.INTERVAL
                    ) {
                        viewState.hideInactiveOrderView()
                    } else {
                        val inactiveDeliveryModel = getInactiveDeliveryModel(validateOrderAvailabilityOutputModel)
                        viewState.showInactiveOrderView(inactiveDeliveryModel)
                        logW("CheckoutPresenter", "listenOrderAvailability success")
                    }
                }, {
                    logSentry("CheckoutPresenter", "listenOrderAvailability stopped", it)
                })
    }

    /**
     * Both resources are looked up from the inactive code together with the output's isDelivery
     * flag.
     */
    private fun getInactiveDeliveryModel(validateOrderAvailabilityOutputModel: ValidateOrderAvailabilityOutput): InactiveDeliveryModel {
        val headerResource: Int =
            validateOrderAvailabilityOutputModel.inactiveCode.getHeaderStringResource(
                validateOrderAvailabilityOutputModel.isDelivery
            )
        val messageResource: Int =
            validateOrderAvailabilityOutputModel.inactiveCode.getMessageStringResource(
                validateOrderAvailabilityOutputModel.isDelivery
            )
        return InactiveDeliveryModel(headerResource, messageResource)
    }

    private fun disposeListenOrderAvailability() {
        validateOrderAvailabilityDisposable?.dispose()
        validateOrderAvailabilityDisposable = null
    }

    private fun startListenOrderAvailability() {
        if (validateOrderAvailabilityDisposable == null) {
            listenOrderAvailability()
        }
    }

    /**
     * Pairs with onStartInvoke. Clearing isScreenStarted stops later cart emissions from
     * restarting the listener while the screen is stopped.
     */
    fun onStopInvoke() {
        isScreenStarted = false
        disposeListenOrderAvailability()
    }

    /**
     * On every start the cart is refreshed and a default interval and payment are requested,
     * before the guarded listener start.
     */
    fun onStartInvoke() {
        isScreenStarted = true
        updateCheckoutData()
        setDefaultIntervalIfNeed()
        setDefaultPaymentIfNeed()

        // Если включен экран пустого чекаута, доступность заказа не слушаем
        if(isCheckoutEmptyStateActive) return

        startListenOrderAvailability()
    }

    /**
     * Checks the stored checkout before opening the payment sheet. Missing store or address data
     * fails with NoDeliveryException. A cart where every item is inactive fails with
     * ActiveItemsException; an empty menu list fails too, since all() is true for no elements. The
     * chain then asks whether an interval is saved, and it must finish within 2 seconds; a timeout
     * or any other error shows the select-time alert.
     */
    fun onPaymentClicked() {
        checkoutRepository
            .getCheckout()
            .flatMapCompletable {
                if (!isStoreDataValid(it))
                    Completable.error(NoDeliveryException())
                else if (it.menuList.all { cartItem -> cartItem.inactive })
                    Completable.error(ActiveItemsException())
                else
                    Completable.complete()
            }
            .andThen(timeSelectInteractor.isIntervalSaved())
            .timeout(2, TimeUnit.SECONDS)
            .compose(asyncSingle())
            .subscribe({
                logW(TAG, "Success isIntervalSaved")
                if (it)
                    viewState.showPaymentsBottomSheet()
                else
                    viewState.showCheckoutErrorAlert(R.string.select_time_error)
            }, {
                logW(TAG, "Error onPaymentClicked: ${it.localizedMessage}")
                when (it) {
                    is NoDeliveryException -> {
                        viewState.showCheckoutErrorAlert(R.string.checkout_error_delivery_select)
                    }

                    is ActiveItemsException -> {
                        viewState.showCheckoutErrorAlert(R.string.checkout_error_active_products)
                    }

                    else -> viewState.showCheckoutErrorAlert(R.string.select_time_error)
                }
            })

    }

    /**
     * Checked means TAKEAWAY and unchecked means INHOUSE; the performance helper receives the
     * inverse flag, which is true for in-house.
     */
    fun onTakeawayToggleChecked(isChecked: Boolean) {
        changeCartItemCountInteractor
            .changeTakeawayType(
                if (isChecked) TakeawayTypeEnum.TAKEAWAY else TakeawayTypeEnum.INHOUSE
            )
            .compose(async())
            .doOnSubscribe {
                viewState.showBlockingLoader()
                CartModulePerformanceHelper.didTapInhouse(!isChecked)
            }
            .doFinally {
                viewState.hideBlockingLoader()
                CartModulePerformanceHelper.stopTraceTapInhouse(!isChecked)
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
     * The enable event is logged on subscription, before the result arrives. The failure event
     * carries an error code only for a CartErrorCodeException and an empty string otherwise. An
     * unauthorized-discount error saves the tried code and asks the view to prompt for
     * authorization. Known errors show their message next to the field, and other errors are
     * logged and show a default.
     */
    fun onApplyPromoCodeClicked(promoCode: String) {
        promocodeRepository
            .setPromocode(promocode = promoCode)
            .compose(asyncSingle())
            .doOnSubscribe {
                analyticsService.logEvents(PromocodeEnableEvent(promoCode))
                viewState.showBlockingLoader()
            }
            .doFinally { viewState.hideBlockingLoader() }
            .subscribe({
                viewState.showPromoApplied()
                analyticsService.logEvents(PromocodeSuccesEvent(promoCode))
            }, {
                analyticsService.logEvents(PromocodeFailureEvent(promoCode, (it as? CartErrorCodeException)?.errorCode.orEmpty()))
                when (it) {
                    is DiscountUnauthorizedError -> {
                        promocodeRepository.saveTriedPromo(promoCode)
                        viewState.setPromoCodeNeedAuthorize(promoCode)
                    }
                    is KnownCartError -> {
                        viewState.setPromoCodeError(it.errorToShowRes)
                    }
                    else -> {
                        logSentry(TAG, "Setting promo-code Unknown error", it)
                        viewState.setPromoCodeError(R.string.checkout_promocode_apply_error_default)
                    }
                }
            })
    }

    /**
     * Success needs no handling here. Every error is logged first; known errors then show their
     * own message and others a default.
     */
    fun onRemovePromoCodeClicked(cartDiscountId: Int) {
        promocodeRepository
            .removePromocode(cartDiscountId)
            .compose(asyncSingle())
            .doOnSubscribe { viewState.showBlockingLoader() }
            .doFinally { viewState.hideBlockingLoader() }
            .subscribe({
            }, {
                logSentry(TAG, "Setting promo-code Unknown error", it)
                when (it) {
                    is KnownCartError -> {
                        viewState.showErrorToast(it.errorToShowRes)
                    }
                    else -> viewState.showErrorToast(R.string.checkout_promocode_remove_error_default)
                }
            })
    }

    fun onAuthorizeClicked() {
        viewState.showAuth(true, false)
    }

    private fun processDiscount(discountModel: DiscountModel) {
        // An empty discount id never triggers a call. Repeated emissions of the same id mark it
        // viewed only once per presenter instance; a failed call clears lastDiscountId, so the
        // next emission tries again.
        if (discountModel.discountId.isNotEmpty() && discountModel.discountId != lastDiscountId) {
            lastDiscountId = discountModel.discountId

            userPromocodesRepository
                .setPromosViewed(listOf(discountModel.discountId))
                .compose(async())
                .subscribe({}, {
                    // Cleared only if no newer id was recorded in the meantime, so a late failure
                    // never erases the marker of a different discount.
                    if (lastDiscountId == discountModel.discountId) {
                        lastDiscountId = ""
                    }
                    logSentry(TAG, "Failed to set promos viewed", it)
                })
        }
    }

    /**
     * A KnownCartError is shown directly, without the processor. Otherwise the processor maps the
     * code or exception. Its Success needs nothing, and a Failure shows its message unless it
     * requires authorization. A failing processor falls back to default_error.
     */
    private fun processCartErrors(errorCode: String? = null, exception: Throwable? = null) {
        if(exception is KnownCartError) {
            viewState.showErrorToast(exception.errorToShowRes)
            return
        }

        cartErrorProcessor
            .processCartErrorsSingle(errorCode, exception)
            .compose(asyncSingle())
            .subscribe({ result ->
                when(result) {
                    CartErrorProcessingResult.Success -> {}

                    is CartErrorProcessingResult.Failure -> {
                        if(!result.needAuth) viewState.showErrorToast(result.errorToShowRes)
                    }
                }
            }, {
                viewState.showErrorToast(R.string.default_error)
                logSentry(TAG, "processCartErrors failed", it)
            })
    }

    /**
     * Pairs the checkout with the current city title and logs the cart-open event plus one mode
     * event. SetClickCollectEvent is used when takeawayType equals "clickCollect", and
     * SetDeliveryEvent for any other value. The three lists share indexes, so names[i], ids[i] and
     * prices[i] describe the same menu item.
     */
    private fun sendAnalyticsEvent() {
        checkoutRepository
            .getCheckout()
            .zipWith(cityInteractor.getCurrentCityTitle(), BiFunction { model: CheckoutModel, cityTitle: String -> model to cityTitle })
            .compose(asyncSingle())
            .subscribe({ (checkoutModel, cityTitle) ->
                val prices = checkoutModel.menuList.map { it.price }
                val names = checkoutModel.menuList.map { it.title }
                val ids = checkoutModel.menuList.map { it.productId }
                val cartOpenEvent = CartOpenEvent(names, ids, prices, checkoutModel.takeawayType, checkoutModel.currentStoreId, cityTitle)
                val setClickCollectDeliveryEvent: AnalyticsEvent = when (checkoutModel.takeawayType) {
                    TAKEAWAY_TYPE_CLICK_COLLECT -> SetClickCollectEvent(ArrayList(names), ArrayList(ids), ArrayList(prices))
                    else -> SetDeliveryEvent(ArrayList(names), ArrayList(ids), ArrayList(prices))
                }

                analyticsService.logEvents(cartOpenEvent, setClickCollectDeliveryEvent)
            }, {
                logSentry(
                    TAG,
                    "get checkout for analytics event error",
                    it
                )
            })
    }

    /**
     * Marker exceptions thrown in onPaymentClicked, whose error branch maps each to its own alert.
     */
    class NoDeliveryException: Exception()
    class ActiveItemsException: Exception()

    companion object {
        private const val TAG = "CheckoutPresenter"
        private const val TAKEAWAY_TYPE_CLICK_COLLECT = "clickCollect"
    }
}
