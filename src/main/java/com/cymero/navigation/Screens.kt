/*
 * Builds every Cicerone screen the app navigates to. Each function returns a FragmentScreen,
 * placed by KfcAppNavigator through commitNewFragmentScreen or tab switching, a
 * BottomSheetDialogScreen, shown as a dialog by the navigator's forward and replace, or a toast
 * screen. The string key becomes the fragment tag and back stack name, so the navigator's
 * duplicate checks, Close and bottom tab selection all go by it, and the boolean after it decides
 * whether the container is cleared (replace) or kept (add). Fragments are built lazily by the
 * lambda or creator when the navigator shows the screen, with their inputs packed into argument
 * bundles. Many functions are aliases that delegate to a few base builders and so share their key.
 */
package com.cymero.navigation

import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.cymero.domain.firebase.ScreenFactory
import com.cymero.model.bonus_history.BonusActionUi
import com.cymero.model.order_history.Order
import com.cymero.modules.app_update.domain.models.NeedUpdateData
import com.cymero.modules.app_update.presentation.ui.AppUpdateFragmentMvp
import com.cymero.modules.app_update.presentation.ui.AppUpdateModalFragment
import com.cymero.modules.auth.presentation.ui.AuthWebViewFragment
import com.cymero.modules.bonus_history.presentation.ui.BonusHistoryDetailsFragmentMvp
import com.cymero.modules.bonus_history.presentation.ui.BonusHistoryFragmentMvp
import com.cymero.modules.cart.presentation.ui.fragments.host.CartHostFragmentMvp
import com.cymero.modules.cart.presentation.ui.fragments.one_ruble.OneRubleAllPromotionsFragmentMvp
import com.cymero.modules.cart.presentation.ui.fragments.receipt_confirmation.ReceiptConfirmationModalFragment
import com.cymero.modules.chat_unavailable.presentation.ui.ChatUnavailableFragmentMvp
import com.cymero.modules.delete_account.presentation.ui.DeleteAccountFragmentMvp
import com.cymero.modules.edit_profile.presentation.ui.EditProfileFragmentMvp
import com.cymero.modules.loyalty_levels.presentation.ui.LoyaltyLevelsFragmentMvp
import com.cymero.modules.map.presentation.ui.fragments.MapFragmentMvp
import com.cymero.modules.menu.ui.MenuFragmentMvp
import com.cymero.modules.news.presentation.ui.NewsFragmentMvp
import com.cymero.modules.one_ruble_promo.presentation.ui.OneRubleProductsFragmentMvp
import com.cymero.modules.order_history.presentation.ui.OrderHistoryFragmentMvp
import com.cymero.modules.notifications.presentation.ui.NotificationSettingsFragmentMvp
import com.cymero.modules.onboarding.presentation.ui.OnboardingFragmentMvp
import com.cymero.modules.payment.ui.fragments.AddCardFragmentMvp
import com.cymero.modules.payment.ui.fragments.PaymentFragmentMvp
import com.cymero.modules.profile.presentation.ui.ProfileFragmentMvp
import com.cymero.modules.promotions.presentation.ui.PromotionDetailsFragmentMvp
import com.cymero.modules.promotions.presentation.ui.PromotionsFragmentMvp
import com.cymero.modules.qrcode.presentation.ui.InitialScannerFragmentMvp
import com.cymero.modules.qrcode.presentation.ui.ScanResultFragmentMvp
import com.cymero.modules.rateorder.ui.global.RateOrderGlobalBottomSheetFragment
import com.cymero.modules.recommendations.presentation.ui.RecommendationsDialogFragmentMvp
import com.cymero.modules.saved_payments.presentation.ui.SavedPaymentsFragmentMvp
import com.cymero.modules.user_promocodes.presentation.ui.feed.UserPromocodeFeedFragment
import com.cymero.modules.special_promotion.presentation.ui.SpecialPromotionWebViewFragment
import com.cymero.modules.webview.presentation.view.WebViewFragment
import com.cymero.navigation.screen.bottomDialog.BottomSheetDialogScreen
import com.cymero.navigation.screen.bottomDialog.Creator
import com.cymero.navigation.screen.toast.ToastScreenImpl
import com.cymero.ui.fragments.ConnectionProblemFragmentMvp
import com.cymero.ui.fragments.NotificationPermissionFragmentMvp
import com.cymero.webim.domain.UserInfo
import com.cymero.webim.presentation.WebimChatFragment

/**
 * Keys are shared across functions: checkout(), cartHostScreen() and getCartHostScreen() all use
 * "CartHostFragment", so a forbidden-duplicate check or a Close by that key treats them as one
 * screen.
 */
object Screens {

    /**
     * clearContainer true: opening the map replaces whatever the container holds.
     */
    fun mapScreen(
        mode: MapFragmentMvp.InitialMode = MapFragmentMvp.InitialMode.NONE,
        mapState: MapFragmentMvp.MapStates = MapFragmentMvp.MapStates.Default
    ) =
        FragmentScreen("MapFragment", true) {
            // The factory takes the state first and the mode second.
            MapFragmentMvp.Factory(mapState, mode).create()
        }

    /**
     * A null categoryId opens the menu with no category chosen.
     */
    fun menuScreen(
        categoryId: Int? = null,
        menuState: MenuFragmentMvp.MenuStates = MenuFragmentMvp.MenuStates.Default
    ) =
        FragmentScreen("MenuFragment", true) {
            MenuFragmentMvp.Factory(categoryId, menuState).create()
        }

    /**
     * clearContainer false, so the product is added over the current fragment; the creator
     * receives all seven values in the order listed.
     */
    fun simpleProductScreen(
        productId: Int,
        isFullscreen: Boolean = false,
        cartItemId: String? = null,
        isEditRecSetProductMode: Boolean = false,
        isLoyaltyProduct: Boolean = false,
        isOpenAsCoupon: Boolean = false,
        isOneRublePromoProduct: Boolean = false
    ) =
        FragmentScreen(
            "SimpleProductFragment",
            false,
            SimpleProductScreenCreator(
                productId,
                isFullscreen,
                cartItemId,
                isEditRecSetProductMode,
                isLoyaltyProduct,
                isOpenAsCoupon,
                isOneRublePromoProduct
            )
        )

    /**
     * isFullscreen defaults to true here, unlike simpleProductScreen; cartItemId is always null
     * and isLoyaltyProduct always false.
     */
    fun comboProductScreen(
        productId: Int,
        isFullscreen: Boolean = true,
        isOpenAsCoupon: Boolean = false
    ) =
        FragmentScreen(
            "ComboProductFragment",
            false,
            ComboProductScreenArgs(
                productId = productId,
                isFullscreen = isFullscreen,
                cartItemId = null,
                isLoyaltyProduct = false,
                isOpenAsCoupon = isOpenAsCoupon
            )
        )

    /**
     * Built through ScreenFactory rather than through CartHostFragmentMvp directly, unlike
     * checkout() and getCartHostScreen(), which share its key.
     */
    fun cartHostScreen() = FragmentScreen("CartHostFragment", false, ScreenFactory("", 2))

    /**
     * The creator receives (false, isActiveOrder); getOrderStatusScreen passes (isCheckoutOrder,
     * needOpenTracker), so isActiveOrder takes the needOpenTracker place. Example:
     * activeOrdersClickScreen builds OrderStatusScreenCreator(false, true).
     */
    fun orderStatusScreen(isActiveOrder: Boolean = false) =
        FragmentScreen(
            "OrderStatusFragment",
            false,
            OrderStatusScreenCreator(false, isActiveOrder)
        )

    fun orderHistoryScreen() = FragmentScreen("OrderHistoryFragment", true) { OrderHistoryFragmentMvp() }

    /**
     * isOt true gives the levels screen, false the onboarding; both clear the container, and their
     * different keys make the navigator treat them as separate screens.
     */
    fun loyaltyScreen(isOt: Boolean) =
        if (isOt)
            FragmentScreen("LoyaltyLevelsFragment", true) { LoyaltyLevelsFragmentMvp() }
        else
            FragmentScreen("LoyaltyOnBoardingFragment", true, LoyaltyOnBoardingScreenCreator(true))

    /**
     * Key "RateOrderFragment" differs from the Order overload's key, so the two rating sheets are
     * guarded and closed independently.
     */
    fun rateOrderScreen(rateValueForOrder: Int, orderId: String) =
        BottomSheetDialogScreen(
            "RateOrderFragment",
            RateOrderScreenCreator(
                rateValueForOrder,
                orderId
            )
        )

    fun oneRubleProductsScreen() =
        BottomSheetDialogScreen("OneRubleProductsFragmentMvp") { OneRubleProductsFragmentMvp() }

    /**
     * The two flags reach PromoCodeDetailsCreator as isFirstFlag and isSecondFlag, in this order.
     */
    fun promoCodeDetailsScreen(
        promoCodeName: String,
        isFromCart: Boolean,
        typeView: Boolean
    ) = BottomSheetDialogScreen(
        "PromoCodeDetailsFragmentMvp",
        PromoCodeDetailsCreator(promoCodeName, isFromCart, typeView)
    )

    fun promotionsScreen() =
        FragmentScreen("PromotionsFragmentMvp", true) { PromotionsFragmentMvp() }

    fun promotionDetailsScreen(
        promoType: String,
        image: String?,
        title: String,
        bodyMessage: String,
        rulesLink: String?
    ) =
        BottomSheetDialogScreen(
            "PromotionDetailsFragmentMvp",
            Creator {
                // Runs only when the sheet is shown, so the Factory captures the arguments at that
                // moment.
                PromotionDetailsFragmentMvp.Factory(
                    promoType,
                    image,
                    title,
                    bodyMessage,
                    rulesLink
                ).createFragment()
            }
        )

    fun specialPromotionWebViewScreen(url: String) =
        BottomSheetDialogScreen("SpecialPromotionWebViewFragment") {
            // The url travels in the fragment's arguments bundle, which Android keeps when it
            // re-creates the fragment.
            SpecialPromotionWebViewFragment().apply { arguments = bundleOf("argument_url" to url) }
        }

    /**
     * clearContainer true: the update screen replaces the container's content.
     */
    fun appUpdateScreen() =
        FragmentScreen(
            "AppUpdateFragment",
            true,
        ) { AppUpdateFragmentMvp() }

    // Aliases the callers use for the menu, the root of the app.
    fun main(categoryId: Int? = null) = menuScreen(categoryId)

    /**
     * Each of these builds a new screen keyed "MenuFragment" with clearContainer true and the
     * default menu state, so the navigator replaces the container's content whichever name is
     * called.
     */
    fun menu() = menuScreen()

    fun mainScreen() = menuScreen()

    fun goHomeScreen() = menuScreen()

    fun afterLogoutScreen() = menuScreen()

    fun logInScreen() = menuScreen()

    fun emptyStateScreen() = menuScreen()

    fun addCouponScreen() = menuScreen()

    fun fragmentScreen() = menuScreen()

    fun targetScreen() = menuScreen()

    // The delivery type and the location are chosen on the map.
    fun map(initialMode: MapFragmentMvp.InitialMode = MapFragmentMvp.InitialMode.NONE) = mapScreen(initialMode)

    /**
     * These pass the default mode and state, so all of them open the same plain map screen.
     */
    fun changeLocationScreen() = mapScreen()

    fun orderTypeScreen() = mapScreen()

    fun deliveryTypeScreen() = mapScreen()

    /**
     * All four return the ScreenFactory-built cart host.
     */
    fun cart() = cartHostScreen()

    fun cartScreen() = cartHostScreen()

    fun createCartFragment() = cartHostScreen()

    fun promoCodeAppliedScreen() = cartHostScreen()

    /**
     * need_pay is always false here; errorCode may be null, and bundleOf then stores the key with
     * a null value.
     */
    fun getCartHostScreen(errorCode: String?) =
        FragmentScreen("CartHostFragment", false) {
            CartHostFragmentMvp().apply {
                arguments = bundleOf("need_pay" to false, "checkout_start_error_code" to errorCode)
            }
        }

    /** The checkout is the cart host; needPay makes it go on to payment. */
    @JvmOverloads
    fun checkout(needPay: Boolean = false, isDeepLinkOrder: Boolean = false, withoutResume: Boolean = false) =
        FragmentScreen("CartHostFragment", false) {
            // need_pay comes from the argument here, while getCartHostScreen always sets it to
            // false and adds an error code.
            CartHostFragmentMvp().apply { arguments = bundleOf("need_pay" to needPay) }
        }

    fun checkoutScreen() = checkout()

    fun createCheckout() = checkout()

    /**
     * clearContainer false: the payment screen stacks on the current fragment.
     */
    fun payment() = FragmentScreen("PaymentFragment", false) { PaymentFragmentMvp() }

    fun AddCard() = FragmentScreen("AddCardFragment", false) { AddCardFragmentMvp() }

    /**
     * paymentOptions() below returns this same screen.
     */
    fun savedPaymentsScreen() = FragmentScreen("SavedPaymentsFragment", false) { SavedPaymentsFragmentMvp() }

    fun paymentOptions() = savedPaymentsScreen()

    /**
     * Shown as a dialog, so it never enters the back stack.
     */
    fun confirmationBottomSheet() =
        BottomSheetDialogScreen("ReceiptConfirmationModalFragment") { ReceiptConfirmationModalFragment() }

    fun oneRubleAllPromotionsScreen() =
        BottomSheetDialogScreen("OneRubleAllPromotionsFragmentMvp") { OneRubleAllPromotionsFragmentMvp() }

    fun oneRublePromo() = oneRubleAllPromotionsScreen()

    fun oneRubleProducts() = oneRubleProductsScreen()

    fun promotions() = promotionsScreen()

    fun coupons() = promotionsScreen()

    fun coupon() = promotionsScreen()

    /**
     * clearContainer true: the feed replaces the container's content.
     */
    fun userPromocodes() = FragmentScreen("UserPromocodeFeedFragment", true) { UserPromocodeFeedFragment() }

    /**
     * Same key as promotionDetailsScreen; with that key in the forbidden list, a second details
     * sheet is refused while one is open.
     */
    fun promotionDetails(promoType: String, image: String?, title: String, bodyMessage: String, rulesLink: String?) =
        promotionDetailsScreen(promoType, image, title, bodyMessage, rulesLink)

    fun partnerPromo(id: String, image: String?, title: String, body: String, btnText: String?) =
        promotionDetailsScreen(id, image, title, body, btnText)

    fun partnerInfoDialog(id: String, image: String?, title: String, body: String, btnText: String?) =
        promotionDetailsScreen(id, image, title, body, btnText)

    /**
     * Every alias here yields the "PromoCodeDetailsFragmentMvp" sheet, so they count as one screen
     * for duplicate checks and Close.
     */
    fun promocode(promoCodeName: String, isFromCart: Boolean, typeView: Boolean) =
        promoCodeDetailsScreen(promoCodeName, isFromCart, typeView)

    fun promoCodeBottomSheet(promoCodeName: String, isFromCart: Boolean, typeView: Boolean) =
        promoCodeDetailsScreen(promoCodeName, isFromCart, typeView)

    fun promoCodeDetails(promoCodeName: String, isBottomTabNav: Boolean, shouldNavigateBack: Boolean) =
        promoCodeDetailsScreen(promoCodeName, isBottomTabNav, shouldNavigateBack)

    /**
     * newsId may be null, which bundleOf stores as a null value.
     */
    fun news(newsId: String? = null) =
        FragmentScreen("NewsFragment", true) {
            NewsFragmentMvp().apply { arguments = bundleOf("NEWS_ID_ARG" to newsId) }
        }

    fun profile() = FragmentScreen("ProfileFragment", true) { ProfileFragmentMvp() }

    /**
     * Profile sub-screens use clearContainer false, so they stack over the profile.
     */
    fun editProfile() = FragmentScreen("EditProfileFragment", false) { EditProfileFragmentMvp() }

    fun signOffScreen() = FragmentScreen("DeleteAccountFragment", false) { DeleteAccountFragmentMvp() }

    fun notificationSettingsScreen() =
        FragmentScreen("NotificationSettingsFragment", false) { NotificationSettingsFragmentMvp() }

    fun notificationPermission(origin: NotificationPermissionFragmentMvp.ScreenOrigin) =
        FragmentScreen("NotificationPermissionFragment", false) {
            // bundleOf accepts origin only if its runtime type is one a Bundle can hold, such as
            // an enum, Serializable or Parcelable; otherwise it throws IllegalArgumentException
            // when the fragment is built.
            NotificationPermissionFragmentMvp().apply { arguments = bundleOf("ARGS_SCREEN_ORIGIN" to origin) }
        }

    fun bonusHistoryScreen() = FragmentScreen("BonusHistoryFragment", false) { BonusHistoryFragmentMvp() }

    /**
     * internal: callable only from inside this module.
     */
    internal fun bonusHistoryDetailsScreen(item: BonusActionUi.Success.ListItem) =
        FragmentScreen("BonusHistoryDetailsFragment", false) {
            BonusHistoryDetailsFragmentMvp().apply { arguments = bundleOf("CURRENT_SCAN_RESULT_KEY" to item) }
        }

    /**
     * Same key and container rule as loyaltyScreen(true).
     */
    fun loyaltyLevelsScreen() = FragmentScreen("LoyaltyLevelsFragment", true) { LoyaltyLevelsFragmentMvp() }

    fun loyaltyOnBoardingScreen() =
        FragmentScreen("LoyaltyOnBoardingFragment", true, LoyaltyOnBoardingScreenCreator(true))

    fun createLoyaltyScreen(isOt: Boolean) = loyaltyScreen(isOt)

    fun order() = orderStatusScreen()

    fun orderStatus() = orderStatusScreen()

    /**
     * Traces to OrderStatusScreenCreator(false, true).
     */
    fun activeOrdersClickScreen() = orderStatusScreen(isActiveOrder = true)

    /**
     * The creator takes isCheckoutOrder first and needOpenTracker second, the reverse of this
     * function's parameter order.
     */
    fun getOrderStatusScreen(needOpenTracker: Boolean, isCheckoutOrder: Boolean) =
        FragmentScreen(
            "OrderStatusFragment",
            false,
            OrderStatusScreenCreator(isCheckoutOrder, needOpenTracker)
        )

    fun orderHistory() = orderHistoryScreen()

    fun rateOrder(rate: Int, orderId: String) = rateOrderScreen(rate, orderId)

    fun createRateOrder(rate: Int, orderId: String) = rateOrderScreen(rate, orderId)

    /**
     * Overload keyed "RateOrderGlobalBottomSheetFragment"; the Order travels in the arguments
     * bundle, so it must be a type bundleOf can store.
     */
    fun rateOrderScreen(order: Order) =
        BottomSheetDialogScreen("RateOrderGlobalBottomSheetFragment") {
            RateOrderGlobalBottomSheetFragment().apply { arguments = bundleOf("ARGUMENT_ORDER" to order) }
        }

    fun rateOrderGlobalDialog(order: Order) = rateOrderScreen(order)

    /**
     * isProductPreview maps onto simpleProductScreen's isEditRecSetProductMode, whose other
     * options keep their defaults: not fullscreen and no cart item.
     */
    fun productScreen(
        productId: Int,
        showPrice: Boolean = true,
        title: String? = null,
        allowModifiers: Boolean = false,
        isFromCart: Boolean = false,
        isReadOnly: Boolean = false,
        isProductPreview: Boolean = false
    ) = simpleProductScreen(productId, isEditRecSetProductMode = isProductPreview)

    /**
     * coupId becomes the product id and isCoupon becomes isOpenAsCoupon.
     */
    fun productDetails(coupId: Int, isCoupon: Boolean) = simpleProductScreen(coupId, isOpenAsCoupon = isCoupon)

    /**
     * Positional: isFullscreen and cartItemId fill simpleProductScreen's second and third
     * parameters.
     */
    fun simpleProductFragment(productId: Int, isFullscreen: Boolean, cartItemId: String?) =
        simpleProductScreen(productId, isFullscreen, cartItemId)

    fun recommendationsDialog(recommendationIdsWithTitles: Map<String, List<Int>>) =
        FragmentScreen("RecommendationsDialogFragment", false) {
            RecommendationsDialogFragmentMvp().apply {
                // Copied into a LinkedHashMap, which is Serializable and keeps the caller's
                // iteration order, so bundleOf can store the map whatever Map implementation was
                // passed.
                arguments = bundleOf("RECOMMENDATIONS_IDS_WITH_TITLES_ARG" to LinkedHashMap(recommendationIdsWithTitles))
            }
        }

    fun specialPromotionGame(url: String) = specialPromotionWebViewScreen(url)

    fun gameWebView(url: String) = specialPromotionWebViewScreen(url)

    /**
     * WebViewFragment shown as a bottom sheet, with the url in its arguments bundle.
     */
    fun bottomSheetDialog(url: String) =
        BottomSheetDialogScreen("WebViewFragment") {
            WebViewFragment().apply { arguments = bundleOf("argument url" to url) }
        }

    fun authWebViewFragment() = BottomSheetDialogScreen("AuthWebViewFragment") { AuthWebViewFragment() }

    /**
     * clearContainer true: onboarding replaces the container's content.
     */
    fun onBoarding() = FragmentScreen("OnboardingFragment", true) { OnboardingFragmentMvp() }

    fun appUpdateModalScreen() = BottomSheetDialogScreen("AppUpdateModalFragment") { AppUpdateModalFragment() }

    fun appUpdateDialog(data: NeedUpdateData) = appUpdateModalScreen()

    fun appUpdate(data: NeedUpdateData) = appUpdateScreen()

    /**
     * A getter, not a stored value: every read builds a new FragmentScreen.
     */
    val ConnectionProblem
        get() = FragmentScreen("ConnectionProblemFragment", true) { ConnectionProblemFragmentMvp() }

    /**
     * Unlike the other builders, this returns a ToastScreenImpl rather than a fragment or
     * bottom-sheet screen.
     */
    fun toast(message: String) = ToastScreenImpl(ScreenFactory(message, 1))

    fun scanner(qrLink: String) =
        FragmentScreen("InitialScannerFragment", true) {
            // clearContainer true; the QR link travels in the arguments bundle.
            InitialScannerFragmentMvp().apply { arguments = bundleOf("START_ID_KEY" to qrLink) }
        }

    fun scanResultScreen(scanResult: ScanResultFragmentMvp.QrScanResult) =
        FragmentScreen("ScanResultFragment", true) { ScanResultFragmentMvp.Factory(scanResult).create() }

    fun chatUnavailable() = FragmentScreen("ChatUnavailableFragment", false) { ChatUnavailableFragmentMvp() }

    fun webimChat(userInfo: UserInfo) =
        FragmentScreen("WebimChatFragment", false) {
            // userInfo must be a type bundleOf can store, or building the fragment throws
            // IllegalArgumentException.
            WebimChatFragment().apply { arguments = bundleOf("extra_user_info" to userInfo) }
        }

    fun webimChatScreen(userInfo: UserInfo) = webimChat(userInfo)

    fun authEnterPhone(returnToCart: Boolean = false, payCart: Boolean = false, fromCheckout: Boolean = false) =
        FragmentScreen("EnterPhoneFragment", false) {
            // The first factory argument is true when either returnToCart or fromCheckout is set,
            // and fromCheckout alone drives showNeedAuthMessage. Example: fromCheckout = true with
            // returnToCart = false gives (true, payCart, true).
            com.cymero.modules.authorization.presentation.ui.fragments.EnterPhoneFragment.Factory(
                returnToCart || fromCheckout, payCart, showNeedAuthMessage = fromCheckout
            ).newInstance()
        }

    fun authEnterSms(phone: String, returnToCart: Boolean, payCart: Boolean) =
        FragmentScreen("EnterSmsFragment", false) {
            // The phone and both flags go straight into the fragment's Factory, in order.
            com.cymero.modules.authorization.presentation.ui.fragments.EnterSmsFragment.Factory(phone, returnToCart, payCart).newInstance()
        }

    fun terms(formattedTerms: String) =
        FragmentScreen("TermsOfUseFragment", false) {
            // clearContainer false: the terms screen stacks over the authorization screen below
            // it.
            com.cymero.modules.authorization.presentation.ui.fragments.TermsOfUseFragment.Factory(formattedTerms).newInstance()
        }
}
