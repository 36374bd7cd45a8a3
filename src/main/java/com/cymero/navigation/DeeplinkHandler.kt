/*
 * Turns an incoming deep-link URI into navigation: the host picks the destination and query
 * parameters refine it. handleUri reports a failure analytics event for URIs without a host.
 * Otherwise handleDeeplink matches the lowercased host against fixed names and issues router
 * commands, and unknown hosts also produce the failure event. Product links go through
 * navigateToProduct, which parses the id and loads the product on the io scheduler. It then
 * reports view analytics and opens the product screen. Profile, edit-profile, promocode and order
 * require authorisation; without it the auth flow starts instead.
 */
package com.cymero.navigation

import android.annotation.SuppressLint
import android.net.Uri
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Replace
import com.cymero.domain.models.getTranslation
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.kfc_analytics_module.entity.base.Catalog
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.logInfo
import com.cymero.logging.reportError
import com.cymero.model.SupportOptional
import com.cymero.model.product.simple.ProductFull
import com.cymero.modules.auth.domain.AuthLogInRouterInteractor
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.map.presentation.ui.fragments.MapFragmentMvp
import com.cymero.modules.menu.analytics_events.ViewItemEvent
import com.cymero.modules.menu.domain.galvenor.domain.events.ViewProductMobileEvent
import com.cymero.modules.product.domain.repositories.ProductRepository
import com.cymero.modules.product.navigation.ProductScreenSelector
import com.cymero.navigation.analytics_events.DeeplinkFailEvent
import com.cymero.navigation.customCommands.ShowToast
import com.cymero.utils.checkout.PriceHelper
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

/**
 * The router receives every navigation command. analyticsService receives both product-view events
 * and deep-link failure events.
 */
class DeeplinkHandler @Inject constructor(
    private val router: KfcRouter,
    private val serviceDataRepository: ServiceDataRepository,
    private val authTokenRouterManager: AuthTokenRouterManager,
    private val analyticsService: AnalyticsService,
    private val productRepository: ProductRepository,
    private val authLogInRouterInteractor: AuthLogInRouterInteractor
) {
    companion object {
        private const val TAG = "DeeplinkHandler"
    }

    /**
     * A URI with no authority has a null host, so it is reported and nothing is opened; for
     * example, "/menu" parsed without a scheme.
     */
    fun handleUri(deeplinkData: Uri) {
        val deeplinkPath = deeplinkData.host
        if (deeplinkPath.isNullOrEmpty()) {
            sendFailDeeplinkEvent(deeplinkData.toString())
        } else {
            handleDeeplink(deeplinkData, deeplinkPath)
        }
    }

    /**
     * Can also be called directly with a path, which skips the empty-host check in handleUri.
     * Lowercasing with the default locale makes matching case-insensitive, so "MENU" and "Menu"
     * both reach the "menu" branch.
     */
    fun handleDeeplink(deeplinkData: Uri, deeplinkPath: String) {
        when (deeplinkPath.lowercase(Locale.getDefault())) {
            "main" ->
                router.newRootScreen(Screens.main())
            "menu" -> {
                // Values are trimmed, so a parameter of only spaces counts as empty and falls
                // through to the next case.
                val productId = deeplinkData.getQueryParameter("productId")?.trim()
                val categoryId = deeplinkData.getQueryParameter("categoryId")?.trim()
                // When both parameters are present, productId takes precedence over categoryId.
                // With neither, the main screen becomes the root.
                when {
                    !productId.isNullOrEmpty() -> navigateToProduct(
                        productId = productId,
                        uriString = deeplinkData.toString(),
                        isOpenFromDeeplinkEnabled = false
                    )
                    !categoryId.isNullOrEmpty() -> {
                        val uriString = deeplinkData.toString()
                        // A non-numeric id such as "abc" gives null. The failure is reported and
                        // the user still lands on the main screen.
                        val categoryIdFromUri = categoryId.toIntOrNull()
                        if (categoryIdFromUri == null) {
                            sendFailDeeplinkEvent(uriString)
                            router.newRootScreen(Screens.main())
                        } else {
                            // Resets the stack to the main screen opened on the given category
                            router.executeCommands(
                                BackTo(null),
                                Replace(Screens.main(categoryIdFromUri))
                            )
                        }
                    }
                    else -> router.newRootScreen(Screens.main())
                }
            }
            "cart" -> {
                // removeAll runs before the screen is pushed. The restaurants branch, the order
                // branch and the delivery-type branch use the same pair.
                router.removeAll()
                router.navigateTo(Screens.cart())
            }
            "restaurants" -> {
                router.removeAll()
                router.navigateTo(Screens.map())
            }
            "coupons" -> {
                // A coupon link with a product id opens the product with isOpenFromDeeplinkEnabled
                // set to true. Without an id it makes coupons the root.
                val productId = deeplinkData.getQueryParameter("productId")?.trim()
                    if (!productId.isNullOrEmpty()) {
                    navigateToProduct(productId, deeplinkData.toString(), true)
                } else {
                    router.newRootScreen(Screens.coupons())
                }
            }
            "profile" ->
                if (authTokenRouterManager.isAuthorized()) {
                    router.navigateTo(Screens.profile())
                } else {
                    authLogInRouterInteractor.startAuthFlow(true, false)
                }
            "edit-profile" ->
                if (authTokenRouterManager.isAuthorized()) {
                    // Profile is pushed first, so going back from edit profile returns to profile.
                    router.navigateTo(Screens.profile())
                    router.navigateTo(Screens.editProfile())
                } else {
                    authLogInRouterInteractor.startAuthFlow(true, false)
                }
            "error" -> {
                // Without a message parameter this branch does nothing and sends no failure event.
                deeplinkData.getQueryParameter("message")?.trim()?.let { message ->
                    router.executeCommands(ShowToast(Screens.toast(message)))
                }
            }
            "promocode" -> {
                if (authTokenRouterManager.isAuthorized()) {
                    // Coupons becomes the root before the promocode screen is pushed onto it, so
                    // going back from promocode lands on coupons. Without a code, only coupons
                    // opens.
                    router.newRootScreen(Screens.coupons())
                    val promoCode = deeplinkData.getQueryParameter("code")?.trim()
                    if (!promoCode.isNullOrEmpty()) {
                        router.navigateTo(Screens.promocode(promoCode, false, false))
                    }
                } else {
                    authLogInRouterInteractor.startAuthFlow(true, false)
                }
            }
            "order" ->
                if (authTokenRouterManager.isAuthorized()) {
                    // For example, id=42 stores 42 and opens the order screen. id=x reports the
                    // failure and an error but opens nothing. A missing id opens the order status
                    // screen.
                    val checkoutId = deeplinkData.getQueryParameter("id")?.trim()
                    if (!checkoutId.isNullOrEmpty()) {
                        // toLongOrNull also returns null for numbers outside the Long range, so
                        // those ids take the failure path.
                        val checkoutIdLong = checkoutId.toLongOrNull()
                        if (checkoutIdLong == null) {
                            sendFailDeeplinkEvent(deeplinkData.toString())
                            reportError(TAG, "wrong checkoutId: $checkoutId")
                        } else {
                            // The parsed checkout id is stored as the checkout the order screen
                            // shows before it is opened.
                            serviceDataRepository.setCheckoutId(checkoutIdLong)
                            router.removeAll()
                            router.navigateTo(Screens.order())
                        }
                    } else {
                        router.removeAll()
                        router.navigateTo(Screens.orderStatus())
                    }
                } else {
                    authLogInRouterInteractor.startAuthFlow(true, false)
                }
            "delivery-type" -> {
                // removeAll runs before the type is checked. Type values are matched
                // case-sensitively, so any other value, such as "Delivery", pushes no screen after
                // the stack change.
                val type = deeplinkData.getQueryParameter("type")?.trim()
                router.removeAll()
                if (!type.isNullOrEmpty()) {
                    when (type) {
                        "delivery" -> router.navigateTo(Screens.map(initialMode = MapFragmentMvp.InitialMode.DELIVERY))
                        "pickup" -> router.navigateTo(Screens.map(initialMode = MapFragmentMvp.InitialMode.CLICK_AND_COLLECT))
                    }
                } else {
                    router.navigateTo(Screens.map())
                }
            }
            "promos" -> {
                // The news id is passed on as a string without numeric parsing. Main is made root
                // in both cases, so going back from news returns to main.
                val newsId = deeplinkData.getQueryParameter("newsId")?.trim()
                if (!newsId.isNullOrEmpty()) {
                    router.newRootScreen(Screens.main())
                    router.navigateTo(Screens.news(newsId))
                } else {
                    router.newRootScreen(Screens.main())
                    router.navigateTo(Screens.news())
                }
            }
            "kioskauth" -> {
                // This branch uses isNullOrBlank rather than isNullOrEmpty. The scanner is pushed
                // onto the current stack without resetting it.
                val bid = deeplinkData.getQueryParameter("bid")?.trim()
                if (!bid.isNullOrBlank()) {
                    router.navigateTo(Screens.scanner(qrLink = bid))
                } else {
                    router.newRootScreen(Screens.main())
                }
            }
            else ->
                sendFailDeeplinkEvent(deeplinkData.toString())
        }
    }

    /**
     * A non-numeric id fails synchronously: the failure event is sent, main becomes the root, and
     * the repository is never called. Otherwise the lookup is subscribed on Schedulers.io(), and
     * navigation happens only after the product arrives.
     */
    @SuppressLint
    fun navigateToProduct(productId: String, uriString: String, isOpenFromDeeplinkEnabled: Boolean) {
        val productIdInt = productId.toIntOrNull()
        if (productIdInt == null) {
            sendFailDeeplinkEvent(uriString)
            router.newRootScreen(Screens.main())
            return
        }

        productRepository.getProductById(productIdInt)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { optional ->
                    if (optional is SupportOptional.Some<*>) {
                        val productFull = optional.value as ProductFull
                        val price = PriceHelper.divideRounded(productFull.priceAmount, 100)
                        val viewItemEvent = ViewItemEvent(
                            productId = productIdInt,
                            price = price,
                            origin = Catalog.DEEPLINK,
                            productName = productFull.title.getTranslation("en"),
                            contentType = productFull.type.value
                        )
                        val galveNorViewProductEvent = ViewProductMobileEvent(productIdInt)
                        // Both view events are reported through reportEvents before navigating.
                        // Failures go through dispatchEvents instead.
                        analyticsService.reportEvents(viewItemEvent, galveNorViewProductEvent)
                        router.removeAll()
                        // ProductScreenSelector picks the screen from the loaded product's type,
                        // so the same deep link can open different screens for different products.
                        router.navigateTo(
                            ProductScreenSelector(
                                productId = productIdInt,
                                productType = productFull.type,
                                isOpenFromDeeplinkEnabled = isOpenFromDeeplinkEnabled
                            ).toScreen()
                        )
                    } else {
                        logInfo(TAG, "deeplink failure to open productId: $productIdInt")
                    }
                },
                {
                    // A loading error is reported with its cause. No navigation happens and no
                    // deep-link failure event is sent.
                    val message = "deeplink fail to open productId: $productIdInt"
                    reportError(TAG, message, cause = it)
                }
        )
    }

    private fun sendFailDeeplinkEvent(uriString: String) {
        // The failure event carries the full URI string as received.
        analyticsService.dispatchEvents(listOf(DeeplinkFailEvent(uriString)))
    }
}
