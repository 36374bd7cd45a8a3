/*
 * On first attach the presenter subscribes to cart data, payment methods, the saved time interval,
 * one-ruble promo items and the delivery ladder, and each cart emission redraws the view through
 * onCartData. User actions send commands through interactors and repositories on the io scheduler
 * and get results back on the main thread. Most failures go through processError; the promo code
 * calls handle their own errors. The fields email, savedEmail, isReceiptToEmail and chosenPayment
 * keep screen state between emissions and decide which email, receipt and bind-card actions go
 * ahead. An order first passes the pay validator chain, and only then does checkoutCart run and
 * the payment screen open.
 */
package com.cymero.modules.cart.presentation.presenters

import android.content.Context
import android.util.Patterns
import com.arellomobile.mvp.InjectViewState
import com.cymero.data.memory_storage.LoyaltyToDeliveryMemoryStorage
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserActionRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.model.cart.CartData
import com.cymero.model.cart.CartItem
import com.cymero.model.cart.CartModel
import com.cymero.model.cart.TakeawayTypeEnum
import com.cymero.model.cart.cart_result.CartPayValidateResult
import com.cymero.model.cart.payment.PaymentMethodModel
import com.cymero.modules.auth.domain.AuthLogInRouterInteractor
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.auth.domain.interactors.AuthWebViewClosedInteractor
import com.cymero.modules.cart.domain.interactors.CartInteractor
import com.cymero.modules.cart.domain.interactors.ChangeCartItemCountInteractor
import com.cymero.modules.cart.domain.interactors.ValidateOrderAvailabilityInteractor
import com.cymero.modules.cart.domain.interactors.cart_customer.CustomerUpdaterInteractor
import com.cymero.modules.cart.domain.interactors.delivery_ladder.DeliveryLadderInteractor
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessor
import com.cymero.modules.cart.domain.interactors.error_processor.DiscountUnauthorizedError
import com.cymero.modules.cart.domain.interactors.error_processor.DiscountUnavailableByLoyaltyError
import com.cymero.modules.cart.domain.interactors.error_processor.KnownCartError
import com.cymero.modules.cart.domain.interactors.payment_methods.PaymentMethodInteractor
import com.cymero.modules.cart.domain.interactors.time_select.TimeSelectInteractor
import com.cymero.modules.cart.domain.pay_validator.CartPayValidator
import com.cymero.modules.cart.domain.repositories.CartPromoCodeRepository
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.cart.presentation.views.CartView
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.map.domain.interactors.city.CityInteractor
import com.cymero.modules.menu.domain.interactors.CheckUserDistinctionToStoreInteractor
import com.cymero.modules.menu.domain.interactors.MenuUpdateInteractor
import com.cymero.model.menu.Product
import com.cymero.modules.product.domain.repositories.ProductRepository
import com.cymero.modules.profile.domain.interactors.ProfileDataInteractor
import com.cymero.modules.promotions.domain.interactors.OneRublePromoInteractor
import com.cymero.modules.promotions.domain.repositories.PromoCodesRepository
import com.cymero.navigation.KfcRouter
import com.cymero.modules.map.presentation.ui.fragments.MapFragmentMvp
import com.cymero.navigation.Screens
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.utils.checkout.PriceHelper
import com.cymero.utils.location.LocationChecker
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.cymero.kfc_delivery.R

/**
 * Log tag shared by every reportError and logWarning call in this presenter, including those made
 * inside subscribeLogged and processError.
 */
private const val TAG = "CartPresenter"

/**
 * Presenter of the live cart screen: listens to the cart, changes quantities, applies promo codes,
 * picks the takeaway type, payment and e-receipt email, and validates and places the order. The
 * arguments follow PresenterModule_ProvideCheckoutPresenterFactory's constructor call.
 */
@InjectViewState
class CartPresenter(
    context: Context,
    internal val cartRepository: CartRepository,
    internal val productRepository: ProductRepository,
    internal val changeCartItemCountInteractor: ChangeCartItemCountInteractor,
    private val paymentMethodInteractor: PaymentMethodInteractor,
    private val timeSelectInteractor: TimeSelectInteractor,
    private val validateOrderAvailabilityInteractor: ValidateOrderAvailabilityInteractor,
    private val cartPayValidator: CartPayValidator,
    private val cartPromoCodeRepository: CartPromoCodeRepository,
    private val promoCodesRepository: PromoCodesRepository,
    val cityInteractor: CityInteractor,
    private val customerUpdaterInteractor: CustomerUpdaterInteractor,
    private val cartErrorProcessor: CartErrorProcessor,
    private val authTokenRouterManager: AuthTokenRouterManager,
    val router: KfcRouter,
    val analyticsService: AnalyticsService,
    private val deliveryLadderInteractor: DeliveryLadderInteractor,
    private val profileDataInteractor: ProfileDataInteractor,
    val imageUrlBuilder: ImageUrlBuilder,
    internal val cartInteractor: CartInteractor,
    internal val userRepository: UserRepository,
    private val userActionRepository: UserActionRepository,
    private val loyaltyToDeliveryMemoryStorage: LoyaltyToDeliveryMemoryStorage,
    private val locationChecker: LocationChecker,
    private val checkUserDistinctionToStoreInteractor: CheckUserDistinctionToStoreInteractor,
    private val authWebViewClosedInteractor: AuthWebViewClosedInteractor,
    val serviceDataRepository: ServiceDataRepository,
    private val configRepository: ConfigRepository,
    internal val menuUpdateInteractor: MenuUpdateInteractor,
    private val authLogInRouterInteractor: AuthLogInRouterInteractor,
    private val oneRublePromoInteractor: OneRublePromoInteractor
) : BasePresenter<CartView>(context) {

    /** The screen component this presenter came from; set by CartFragmentMvp$$PresentersBinder. */
    var component: Any? = null
    // Read-only view of component; it returns whatever was last assigned, and null until then.
    val screenComponent: Any?
        get() = component

    // Email currently in the input. onCartData fills it from the cart customer only while it is
    // empty, so text being typed survives cart updates.
    var email: String = ""
    // Email last known to be stored on the cart customer. It is overwritten by every non-empty
    // cart emission and by a successful onSaveEmailClick. Comparing email with it enables the save
    // button and gates the receipt switch.
    var savedEmail: String = ""
    // Formatted total of the latest non-empty cart; other classes can read it, but only onCartData
    // writes it.
    var priceString: String = ""
        private set

    // Latest cart from listenCartData, stored even when its menu list is empty; null until the
    // first emission.
    private var cartModel: CartModel? = null
    // Payment flagged as selected in the latest payment list, or null; onBindCardSwitchChanged
    // does nothing while it is null.
    internal var chosenPayment: PaymentMethodModel? = null
    // Receipt-to-email flag; only setReceiptToEmailEnabled writes it, and every non-empty cart
    // emission passes it to the view.
    private var isReceiptToEmail = false
    // Last takeaway type chosen on this screen; it starts as TAKEAWAY until the user picks one.
    private var takeawayType = TakeawayTypeEnum.TAKEAWAY
    // Handles of the three streams that loadCart restarts, kept apart so each old subscription can
    // be disposed before its replacement starts. onStop disposes only the cart and payment
    // handles.
    private var cartDisposable: Disposable? = null
    private var paymentsDisposable: Disposable? = null
    private var timeIntervalDisposable: Disposable? = null

    // Runs once per presenter. It starts the cart, payment and interval streams through loadCart,
    // then the promo and delivery ladder streams, which are subscribed only here and kept only in
    // disposables.
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadCart()
        // As everywhere in this presenter, the work runs on the io scheduler and results arrive on
        // the Android main thread.
        disposables.add(oneRublePromoInteractor.listenCartOneRubleAllPromoItems().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ListenOneRublePromoFunction(viewState)::invoke, ListenOneRublePromoFailed::invoke))
        disposables.add(deliveryLadderInteractor.listenDeliveryModel().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ListenDeliveryDataHandler(this)::invoke, ListenDeliveryErrorHandler::invoke))
    }

    // Pairs the io scheduler for the work with the main thread for delivery, so the view calls
    // made in subscribe run on the UI thread.
    private fun <T> Single<T>.async(): Single<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    // Same scheduler pairing for Completable actions, which signal only completion or an error.
    private fun Completable.async(): Completable =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    // Fire-and-forget helper for Completable commands. It runs the command asynchronously, keeps
    // the subscription in disposables, and logs the phrase on success, e.g. "increase product
    // count" logs "Success to increase product count". A failure goes to processError with the
    // same phrase, and nothing in the view changes on success.
    private fun Completable.subscribeLogged(what: String) {
        disposables.add(async().subscribe({ logWarning(TAG, "Success to $what") }, { processError(what, it) }))
    }

    // Restarts the cart, payment and saved-interval streams, disposing each old subscription
    // before replacing it, so repeated calls never leave two listeners on one stream. The loading
    // state it shows is cleared only by onCartData.
    fun loadCart() {
        cartDisposable?.dispose()
        viewState.showLoading()
        cartDisposable = cartInteractor.listenCartData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onCartData) { processError("listen cart data", it) }
        // The handle also goes into disposables so presenter teardown disposes it; the !! holds
        // because the field was assigned just above.
        disposables.add(cartDisposable!!)
        listenPayments()
        timeIntervalDisposable?.dispose()
        // Saved interval updates and failures go to handlers built around this presenter.
        timeIntervalDisposable = timeSelectInteractor.listenSavedTimeInterval().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ListenSavedTimeIntervalSuccess(this)::invoke, ListenSavedTimeIntervalFailure(this)::invoke)
        disposables.add(timeIntervalDisposable!!)
    }

    // Applies one cart emission. An empty menu list switches to the empty state and returns early,
    // leaving email, savedEmail and priceString as they were. Otherwise the view gets the cart
    // data, the receipt toggle, the item list, the buy button and the loyalty flag, in that order.
    private fun onCartData(data: CartData) {
        val model = data.cartModel
        cartModel = model
        viewState.hideLoading()
        if (model.menuList.isEmpty()) {
            viewState.hideInactiveOrderView()
            viewState.showEmptyCartState()
            return
        }
        // Inactive items only add a message here and do not stop the update; at checkout,
        // onPayCartValidated handles them through the validator's validByInactiveItems flag.
        if (model.menuList.any { it.inactive }) viewState.showInactiveItemsMessage()
        // Takes the customer's email only when the field is empty; an address the user already
        // typed is kept even if the cart reports another.
        email = email.ifEmpty { model.cartCustomerEmail }
        savedEmail = model.cartCustomerEmail
        priceString = getCartPrice(model)
        viewState.setCartData(model, isReceiptToEmail, email, false)
        viewState.updateReceiptToEmailToggle(isReceiptToEmail) // the switch answers from the first load on
        viewState.updateCartItemsList(model.menuList, model.currency)
        // The second argument is true exactly when no user is authorized.
        viewState.setBuyButtonState(priceString, !authTokenRouterManager.isAuthorized())
        // True when at least one cart item has bonusPoints set.
        viewState.hasLoyaltyProductsInCart(model.menuList.any { it.bonusPoints })
    }

    // Re-subscribes to the payment list after disposing the earlier subscription. Each emission
    // takes the first entry flagged isSelected, so with several flagged only the first counts.
    // With none flagged, chosenPayment becomes null and the not-selected state is shown.
    private fun listenPayments() {
        paymentsDisposable?.dispose()
        paymentsDisposable = paymentMethodInteractor.listenPaymentMethods()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ output ->
                val selected = output.paymentsExtendedList.firstOrNull { it.isSelected }?.paymentMethodModel
                chosenPayment = selected
                if (selected == null) viewState.showPaymentNotSelected() else viewState.setChosenPaymentMethod(selected)
            }, { processError("listen payments", it) })
        disposables.add(paymentsDisposable!!)
    }

    // Shared failure path. It reports "Failed to " plus the action phrase and hides the blocking
    // loader whether or not one was shown. It then toasts the KnownCartError's own message, or the
    // default error text for any other throwable.
    internal fun processError(what: String, error: Throwable) {
        reportError(TAG, "Failed to $what", cause = error)
        viewState.hideBlockingLoader()
        viewState.showErrorToast(if (error is KnownCartError) error.messageRes else R.string.default_error, false)
    }

    // Formats total in the cart's own currency through PriceHelper; the result feeds priceString
    // and the buy button.
    fun getCartPrice(cartModel: CartModel): String =
        PriceHelper.formatPriceWithCurrency(cartModel.total, cartModel.currency)

    // Quantity changes go to the interactor by cart item id; the outcome is only logged or passed
    // to processError.
    fun increaseQuantity(cartItem: CartItem) =
        changeCartItemCountInteractor.increaseCartItemCount(cartItem.id).subscribeLogged("increase product count")

    fun decreaseQuantity(cartItem: CartItem) =
        changeCartItemCountInteractor.decreaseCartItemCount(cartItem.id).subscribeLogged("reduce product count")

    fun deleteItem(cartItem: CartItem) =
        cartRepository.setCartComment(cartItem.id).subscribeLogged("delete product")

    // The interactor returns a Single; ignoreElement drops its value so the call fits
    // subscribeLogged.
    fun addRecommendation(cartItem: CartItem) =
        changeCartItemCountInteractor.addRecommendedCartItem(cartItem).ignoreElement().subscribeLogged("add recommendation")

    fun openItem(cartItem: CartItem) = openProduct(cartItem, null)

    // Passes the cart item id so the product screen knows which cart line it came from; for combos
    // openProduct does not forward it.
    fun changePortion(cartItem: CartItem) = openProduct(cartItem, cartItem.id)

    // Picks the screen by product type. COMBO opens the combo screen, which takes no cart item id,
    // and every other type opens the simple product screen. Both keep the coupon flag.
    private fun openProduct(cartItem: CartItem, cartItemId: String?) {
        val screen = if (cartItem.productType == Product.ProductType.COMBO) {
            Screens.comboProductScreen(cartItem.productId, isOpenAsCoupon = cartItem.isCoupon)
        } else {
            Screens.simpleProductScreen(cartItem.productId, cartItemId = cartItemId, isOpenAsCoupon = cartItem.isCoupon)
        }
        router.navigateTo(screen)
    }

    fun handleClearItemsClick() = viewState.showClearItemsDialog()

    fun onClearCartConfirmed() = clearCart()

    // Hides the alert first, then clears through the interactor, with the same success logging and
    // processError path that subscribeLogged gives.
    fun clearCart() {
        viewState.hideClearCartAlert()
        disposables.add(
            changeCartItemCountInteractor.clearCartItems().async()
                .subscribe({ logWarning(TAG, "Success to clear cart") }, { processError("clear cart", it) })
        )
    }

    // Returns to the menu tab rather than pushing a new screen on top.
    fun handleEmptyCtaClick() = router.backToAndSelectTab(Screens.menu())

    fun onRecommendationClick() = router.navigateTo(Screens.menuScreen())

    fun onCloseClick() = router.exit()

    // Stops only the cart and payment streams; the interval, promo and delivery ladder streams
    // keep running, and loadCart is what subscribes the first two again.
    fun onStop() {
        cartDisposable?.dispose()
        paymentsDisposable?.dispose()
    }

    // Blank codes are ignored with no view change. doFinally hides the loader after success or
    // error alike. The when branches are checked in order, so the two discount errors are tested
    // before the general KnownCartError branch, and any other throwable gets the default apply
    // error.
    fun applyPromoCode(promoCode: String) {
        if (promoCode.isBlank()) return
        viewState.showBlockingLoader()
        disposables.add(
            cartPromoCodeRepository.applyPromoCode(promoCode).async()
                .doFinally { viewState.hideBlockingLoader() }
                .subscribe({ viewState.showPromoApplied() }, { error ->
                    when (error) {
                        is DiscountUnauthorizedError -> viewState.setPromoCodeNeedAuthorize(promoCode)
                        is DiscountUnavailableByLoyaltyError -> viewState.setPromoUnavailableByLoyalty(promoCode)
                        is KnownCartError -> viewState.setPromoCodeError(error.messageRes)
                        else -> viewState.setPromoCodeError(R.string.checkout_promocode_apply_error_default)
                    }
                })
        )
    }

    /** Removes the applied discount at the backend by its cart discount id; the saved cart answer redraws the cart. */
    fun removePromoCode(cartDiscountId: Int) {
        viewState.showBlockingLoader()
        disposables.add(
            cartPromoCodeRepository.loadPromoCodeById(cartDiscountId).async()
                .doFinally { viewState.hideBlockingLoader() }
                .subscribe(RemovePromoCodeResultIgnorer, { error ->
                    reportError(TAG, "Failed to remove promo code", cause = error)
                    viewState.showErrorToast(if (error is KnownCartError) error.messageRes else R.string.checkout_promocode_remove_error_default, false)
                })
        )
    }

    // Only true reaches the view; false leaves the promo state unchanged.
    fun setPromoCodeAppliedState(applied: Boolean) {
        if (applied) viewState.showPromoApplied()
    }

    // An unauthorized user always gets the need-authorize state, whatever apply is. An authorized
    // user applies the code only when apply is true, so performNeedAuthorize does nothing once
    // logged in.
    fun checkPromoCtaAuthorize(promoCode: String, apply: Boolean) {
        if (!authTokenRouterManager.isAuthorized()) viewState.setPromoCodeNeedAuthorize(promoCode)
        else if (apply) applyPromoCode(promoCode)
    }

    fun performNeedAuthorize(promoCode: String) = checkPromoCtaAuthorize(promoCode, false)

    // Starts the auth flow without opening the login screen; onPayCartValidated also calls it when
    // validation fails on auth.
    fun onAuthorize() {
        authLogInRouterInteractor.startAuthFlow(navigateToLogInScreen = false, fromUserAction = true)
    }

    // Once the auth web view closes, the cart, payment and interval streams are restarted.
    fun onAuthWebViewClosed() = loadCart()

    /** The choice is sent to the cart (pickup type) and kept here for the order. */
    fun selectTakeawayType(type: TakeawayTypeEnum, fromDialog: Boolean) {
        takeawayType = type
        changeCartItemCountInteractor.changeTakeawayType(type).subscribeLogged("change toggle state: ${type.title}")
    }

    fun onDriveCardClick() = selectTakeawayType(TakeawayTypeEnum.DRIVE, false)

    fun onInHouseCardClick() = selectTakeawayType(TakeawayTypeEnum.INHOUSE, false)

    fun onTakeAwayCardClick() = selectTakeawayType(TakeawayTypeEnum.TAKEAWAY, false)

    // Index 0 means DRIVE and any other index means TAKEAWAY, e.g. 1 gives TAKEAWAY.
    fun onTakeawayDriveIndexClicked(which: Int) =
        selectTakeawayType(if (which == 0) TakeawayTypeEnum.DRIVE else TakeawayTypeEnum.TAKEAWAY, true)

    // Checked means TAKEAWAY, unchecked means INHOUSE.
    fun onPackSwitchChanged(isChecked: Boolean) =
        selectTakeawayType(if (isChecked) TakeawayTypeEnum.TAKEAWAY else TakeawayTypeEnum.INHOUSE, false)

    fun openDeliveryTypeList() = router.navigateTo(Screens.deliveryTypeScreen())

    fun onDeliveryTypeChooseClick() = openDeliveryTypeList()

    fun showAboutRestaurant() = router.navigateTo(Screens.mapScreen(MapFragmentMvp.InitialMode.CLICK_AND_COLLECT))

    // Choosing an interval reruns the whole validation, so the order goes on to checkout only if
    // every other check passes too.
    fun onIntervalSelected() = performOrder()

    // Setting an interval only restarts the streams and places no order.
    fun onIntervalSet() = loadCart()

    // The payment modal may be shown only to an authorized user.
    fun canShowPaymentModal(): Boolean = authTokenRouterManager.isAuthorized()

    fun openPaymentList() = viewState.showPaymentsBottomSheet()

    // Ignored while no payment is chosen. On success the switch is redrawn with the new checked
    // value; on failure processError runs and the switch is not touched here.
    fun onBindCardSwitchChanged(isChecked: Boolean) {
        val payment = chosenPayment ?: return
        disposables.add(
            paymentMethodInteractor.changeBindCardState(payment, isChecked).async()
                .subscribe({ viewState.updateBindCardSwitch(true, isChecked) }, { processError("change bind card", it) })
        )
    }

    // The save button is enabled only for a well-formed address that differs from savedEmail, so
    // retyping the stored address keeps it disabled.
    fun onEmailChanged(text: String) {
        email = text
        viewState.updateEmailBtnState(isValidEmail(text) && text != savedEmail)
    }

    // The whole text must match Android's Patterns.EMAIL_ADDRESS pattern, not just a part of it.
    private fun isValidEmail(text: String) = Patterns.EMAIL_ADDRESS.matcher(text).matches()

    // With focus, the button depends only on email differing from savedEmail, with no format
    // check; losing focus always disables it.
    fun onEmailFocusChanged(isFocused: Boolean) = viewState.updateEmailBtnState(isFocused && email != savedEmail)

    fun onEmailSubtitleClick() = viewState.updateEmailState(true)

    /** The e-mail goes to the profile, then from it to the cart's customer (cart/set_customer); it is saved once sent. */
    fun onSaveEmailClick(text: String) {
        // An invalid address stops here with the default error toast, and email and the receipt
        // flag stay unchanged.
        if (!isValidEmail(text)) return onInvalidEmail()
        email = text
        viewState.updateEmailBtnState(false)
        // The receipt flag is switched on at once, before the profile and customer updates run.
        setReceiptToEmailEnabled(true)
        viewState.showBlockingLoader()
        disposables.add(
            userRepository.getUserState().map { it.getUser() }.flatMap(SetBillingEmailProfileUpdater(this, text))
                .flatMap { userRepository.getAndSaveUserProfile() }
                .flatMap { customerUpdaterInteractor.updateCustomer().firstOrError() }.async()
                .doOnSuccess { savedEmail = text }
                .doFinally { viewState.hideBlockingLoader() }
                .subscribe(CustomerUpdaterResultHandler(this), SetBillingEmailErrorHandler(this))
        )
    }

    // Saves whatever email holds when editing ends, so an invalid value ends in the error toast.
    fun onEmailEditFinished() = onSaveEmailClick(email)

    fun onInvalidEmail() = viewState.showErrorToast(R.string.default_error, false)

    fun onClearEmailClick() = onEmailCleared()

    // Clearing empties email and turns off both the save button and the receipt flag; savedEmail
    // stays as it was.
    fun onEmailCleared() {
        email = ""
        viewState.updateEmailBtnState(false)
        setReceiptToEmailEnabled(false)
    }

    // Only writer of isReceiptToEmail. It also resets the receipt email view state with false and
    // redraws the toggle with the new value.
    fun setReceiptToEmailEnabled(enabled: Boolean) {
        isReceiptToEmail = enabled
        viewState.updateReceiptToEmailState(false)
        viewState.updateReceiptToEmailToggle(enabled)
    }

    fun onReceiptToEmailDisabled(enabled: Boolean) = setReceiptToEmailEnabled(enabled)

    // Switching off applies at once. Switching on needs email to equal savedEmail: otherwise an
    // info toast shows and the flag is forced off. When they match, a confirmation sheet opens,
    // and the flag is set only later through onResultConfirmed.
    fun onReceiptSwitchChanged(isChecked: Boolean) {
        if (!isChecked) return onReceiptToEmailDisabled(false)
        if (email != savedEmail) {
            viewState.showInfoToast(R.string.checkout_billing_email_is_empty, null)
            setReceiptToEmailEnabled(false)
        } else viewState.showReceiptConfirmationBottomSheet()
    }

    fun onReceiptPositiveClick() = onResultConfirmed(true)

    fun onResultConfirmed(confirmed: Boolean) = setReceiptToEmailEnabled(confirmed)

    // A returned result restarts the cart, payment and interval streams.
    fun onResultReceived() = loadCart()

    fun onLoyaltyClick() = router.navigateTo(Screens.loyaltyLevelsScreen())

    fun onLoyaltyInfoClick() = onLoyaltyClick()

    fun onLoyaltyAccrualInfoClick() = onLoyaltyClick()

    // Shows or hides the loyalty section in the view only; nothing is sent.
    fun onLoyaltyToggled(isChecked: Boolean) = if (isChecked) viewState.showLoyaltySection() else viewState.hideLoyaltySection()

    // Only logged; no state changes and nothing is sent.
    fun onSubscribeToggled(isChecked: Boolean) = logWarning(TAG, "subscribe toggled $isChecked")

    fun onPromoCodeFocusLost() = viewState.updateCartEmailVisibility(true)

    fun onPromoItemClick(position: Int) = logWarning(TAG, "promo item $position")

    fun openDiscountConditionsList(promoCode: String) = router.navigateTo(Screens.promoCodeDetailsScreen(promoCode, true, true))

    fun onOneRubleMorePromotionsClick() = router.navigateTo(Screens.oneRubleAllPromotionsScreen())

    fun onOneRublePromoDetailClick() = router.navigateTo(Screens.oneRubleProductsScreen())

    // data is not used; the same screen opens as in onOneRublePromoDetailClick.
    fun onOneRublePartnerClick(data: Any) = router.navigateTo(Screens.oneRubleProductsScreen())

    fun onCheckoutClick() = performOrder()

    /**
     * Runs the pay validator chain (auth, inactive items, interval, payment, confirmation,
     * availability) and places the order only when every link passed.
     */
    fun performOrder() {
        // The loader stays up until onPayCartValidated or processError hides it.
        viewState.showBlockingLoader()
        disposables.add(
            cartPayValidator.chainHead.validate(cartPayValidator.validateResult).async()
                .subscribe(::onPayCartValidated) { processError("validate cart", it) }
        )
    }

    // Only the first failed check acts, in this order: auth, inactive items, interval, payment,
    // confirmation; e.g. a guest with no payment gets only the auth flow. Checkout runs when all
    // pass, and the payment screen opens only after checkoutCart succeeds.
    fun onPayCartValidated(result: CartPayValidateResult) {
        viewState.hideBlockingLoader()
        when {
            !result.validByAuth -> onAuthorize()
            !result.validByInactiveItems -> viewState.showInactiveItems()
            !result.validByInterval -> viewState.showSelectTimeModal(true)
            !result.validByPayment -> {
                viewState.showPaymentNotSelected()
                viewState.showPaymentsBottomSheet()
            }
            // Uses the confirmation's own error text when present, otherwise the default error.
            !result.cartConfirmedValid.cartConfirmed -> viewState.showErrorToast(result.cartConfirmedValid.errorToShowRes ?: R.string.default_error, false)
            else -> disposables.add(
                cartRepository.checkoutCart().async()
                    .subscribe({ router.navigateTo(Screens.payment()) }, { processError("pay cart", it) })
            )
        }
    }
}
