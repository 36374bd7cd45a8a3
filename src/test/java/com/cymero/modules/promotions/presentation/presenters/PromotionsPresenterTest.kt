/*
 * Builds PromotionsPresenter over a full graph of real interactors whose repositories are proxies,
 * each answering a few named methods. It then attaches a recording view and checks the page list
 * that is drawn. The schedulers split the work: main and io run inline, while computation runs on
 * a TestScheduler, so the coupons come through only once that clock is moved. The cart, the coupon
 * products stream and the two promo codes feed the sections, and the assertions read the first
 * list handed to updatePromotionItems.
 */
package com.cymero.modules.promotions.presentation.presenters

import android.app.Application
import com.cymero.data.mappers.coupon.CouponMapper
import com.cymero.data.mappers.firebase.PushTokenMapper
import com.cymero.data.shared_prefs.*
import com.cymero.data.shared_prefs.tokens.SecureTokenStorage
import com.cymero.di.module.*
import com.cymero.domain.firebase.PushTokenManager
import com.cymero.domain.interactors.ListenLoggingLocationInteractor
import com.cymero.domain.repositories.*
import com.cymero.domain.service.ActiveOrderManager
import com.cymero.kfc_analytics_module.appMetrica.AppMetricaAnalytics
import com.cymero.kfc_analytics_module.appMetrica.domain.*
import com.cymero.model.*
import com.cymero.model.brand.Brands
import com.cymero.model.cart.*
import com.cymero.model.cart.discount.DiscountModel
import com.cymero.model.menu.Product
import com.cymero.model.product.simple.*
import com.cymero.model.promocodes.*
import com.cymero.model.user.states.UserStates
import com.cymero.modules.auth.domain.*
import com.cymero.modules.auth.domain.interactors.*
import com.cymero.modules.auth.domain.tokenManagers.*
import com.cymero.modules.map.domain.interactors.city.CityInteractor
import com.cymero.modules.menu.domain.errors.MenuUpdateErrorProcessor
import com.cymero.modules.menu.domain.interactors.*
import com.cymero.modules.menu.presentation.formatter.LadderPriceFormatter
import com.cymero.modules.product.domain.interactors.simple_product.ProductInteractor
import com.cymero.modules.promotions.data.mappers.PromoCodesMapper
import com.cymero.modules.promotions.domain.PromoCodesRefreshProcessor
import com.cymero.modules.promotions.domain.interactors.*
import com.cymero.modules.promotions.domain.mappers.OneRublePromoUiMapper
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.coupons.CouponItem
import com.cymero.modules.promotions.presentation.views.PromotionsView
import com.cymero.modules.special_promotion.domain.intercators.SpecialPromotionInteractor
import com.cymero.navigation.*
import com.cymero.services.push.MessagingManager
import com.cymero.testing.SignedInApp.Companion.only
import com.cymero.testing.SignedInApp.Companion.recordingView
import com.cymero.utils.*
import com.cymero.utils.install_manager.*
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import com.cymero.webim.push.*
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.cart.domain.interactors.delivery.CartDeliveryInteractor
import com.cymero.modules.cart.domain.interactors.delivery_ladder.DeliveryLadderInteractor
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.map.domain.repositories.StoresRepository
import com.cymero.modules.menu.domain.repositories.MenuRepository
import com.cymero.modules.product.domain.repositories.ProductRepository
import com.cymero.modules.promotions.domain.repositories.PromoCodesRepository
import com.google.gson.Gson
import io.reactivex.Flowable
import io.reactivex.android.plugins.*
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.*
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import net.openid.appauth.AuthorizationService
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.annotation.Config

// The promotions page: a coupon product reaches the page's list as an item priced in whole units (the page waits for every section).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromotionsPresenterTest {
    /**
     * Maps each method name to a fixed value; the lambda throws UnsupportedOperationException
     * naming any method without a pair, so answering() with no pairs throws for every call it is
     * asked to answer. If a name is repeated, the last pair wins.
     */
    private inline fun <reified T> answering(vararg calls: Pair<String, Any>): T =
        only { name, _ -> calls.toMap()[name] ?: throw UnsupportedOperationException(name) }
    /**
     * The id fills the model's first, second and fifth fields; every promo is built in EXECUTION
     * state with an UNDEFINED service type.
     */
    private fun promo(id: String, type: OneRublePromoCodeType) = OneRublePromoModel(id, id, type, PromotionState.EXECUTION,
        id, "", "", 0, "", "", "", "", "", ServiceTypeEnum.UNDEFINED, "")
    /**
     * An empty cart with an inactive, codeless discount; it is the one cart that every
     * observeCartChanges subscription receives.
     */
    private val cart = CartModel(7L, DeliveryAddress("", "", "", ""), "", true, "store-1", "", "", false, emptyList(), 39800,
        DiscountModel(0, "", 0, emptyList(), "", false, "", "", "", "", ""), 39800, 39800, Currency.RussianCurrency, "", "no_error", emptyList(),
        false, false, "", "", DeliveryInactiveModel(false, "", ""), LogisticsModel("", "", "", 0, emptyList(), Brands.KFC, null),
        CurrentPaymentModel("", "", "", ""), "", "", "", "", 0, 0)
    /**
     * price and oldPrice are in minor units: coupon(31, 19900, 24900) becomes the item priced 199
     * with old price 249.
     */
    private fun coupon(id: Int, price: Int, oldPrice: Int) = ProductFull(id, Product.ProductType.DISH, "ru", true, emptyMap(), null, 0,
        Translations(mapOf("ru" to "coupon $id")), Translations(emptyMap()), Translations(emptyMap()), Translations(emptyMap()),
        "c$id.png", true, price, Currency.RussianCurrency, "", oldPrice, emptyList(), ProductAttributes(null, null, null, null, null, null),
        null, emptyList(), emptyList(), null, "rk$id", null, 0, 0)

    /**
     * Every handler is set inside the test, so resetting here keeps them, the TestScheduler above
     * all, out of later tests.
     */
    @After
    fun tearDown() { RxAndroidPlugins.reset(); RxJavaPlugins.reset() }

    @Test
    fun aCouponProductReachesThePageAsAnItemPricedInWholeUnits() {
        // Work scheduled on this clock stays queued until advanceTimeBy moves it, which is why the
        // first assertion finds no page list yet.
        val clock = TestScheduler() // the coupons' debounce runs on it
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Main and io run inline on the test thread, so each just() stream emits as soon as it is
        // subscribed.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val context = RuntimeEnvironment.getApplication()
        val serviceData = answering<ServiceDataRepository>("getLanguage" to "ru", "getImagesUrl" to "https://img.test/", "getDeviceId" to "device-1")
        val config = answering<ConfigRepository>("isFeatureEnabled" to false)
        // Emits the one cart, then completes.
        val carts = answering<CartRepository>("observeCartChanges" to Flowable.just(listOf(cart)))
        // concatWith(Flowable.never()) keeps this stream open after the coupon list, so it emits
        // once and never completes.
        val products = answering<ProductRepository>("observeLoyaltyMode" to Flowable.just(listOf(coupon(31, 19900, 24900))).concatWith(Flowable.never()).map { it })
        val menu = answering<MenuRepository>("observeMenuUpdating" to Flowable.just(false), "observeMenuState" to Flowable.just(emptyList<Long>()).map { it })
        // Completes at once without a value.
        val stores = answering<StoresRepository>("observeSelectedStore" to Flowable.empty<Any>().map { it })
        // Two promos, one of each type; the two EventsSectionItem entries in the expected page
        // list come from these.
        val promos = answering<PromoCodesRepository>("observeCoupons" to Flowable.just(emptyList<Any>()).map { it }, "observePromoCodes" to
            Flowable.just(listOf(promo("one", OneRublePromoCodeType.PROMOFOR1RUB), promo("partner", OneRublePromoCodeType.PARTNER))).map { it })
        val users = answering<UserRepository>("observeUserStates" to Flowable.just<UserStates>(UserStates.UserNotAuthorized))
        // With no pairs, any call made on analytics throws.
        val analytics = answering<AnalyticsService>()
        val tokens = SecureTokenStorage(context).apply { writeToken("access_key", "token-1") } // signed in, as one-ruble promos need
        // authState, authManager and authRouter are all built over the same token storage holding
        // token-1.
        val authState = AuthStateManager(tokens, AuthorizationService(context), { analytics })
        // Any refresh request reaches this lambda and throws UnsupportedOperationException.
        val authManager = AuthManager(tokens, { throw UnsupportedOperationException("refresh") })
        val authRouter = AuthTokenRouterManager(config, authState, authManager)
        val images = ImageUrlBuilder(serviceData)
        val mapper = CouponMapper(serviceData, images)
        // This one instance is shared by the refresh processor, MenuUpdateInteractor and the
        // presenter.
        val oneRuble = OneRublePromoInteractor(promos, authRouter, OneRublePromoUiMapper(context.resources, images), carts)
        // progress and loyalty are likewise each handed to more than one consumer below.
        val progress = ProgressPromoInteractor(promos, users, images, authRouter, answering())
        val loyalty = IncreasedLoyaltyPointsInteractor(answering(), carts, authRouter)
        val special = SpecialPromotionInteractor(authRouter, users, answering(), carts)
        val messaging = MessagingManager(answering(), WebimPushProcessor(PushMessageParser(), NotificationGenerator()), context, config)
        // Most of the login interactor's collaborators are answering() proxies with no pairs, so
        // any call on them throws.
        val logIn = FrontendLogInInteractor(users,
            PushTokenManager(PushTokenMapper(), { messaging }, tokens, context, authRouter, answering(), { serviceData }),
            InstallManager(context, analytics, AppsFlyerInstallManager(context), users), carts, analytics,
            PromoCodesRefreshProcessor(carts, answering(), oneRuble, authRouter), loyalty, special,
            ProfileMetricaDataInteractor(users, answering(), AppMetricaAnalytics(context, answering())), CityInteractor(answering(), serviceData), answering())
        // Built the same way as logIn, over the same users, authState, authManager and promos.
        val logOut = FrontendLogOutInteractor(users, answering(), answering(), ActiveOrderManager(serviceData, answering(), authRouter, config,
            ActiveOrdersByCheckoutSharedPrefs(context, Gson()), users), special, authState, authManager, promos, analytics)
        // CouponsInteractor draws its coupons from the products stream and maps them with the same
        // CouponMapper instance the presenter receives.
        val coupons = CouponsInteractor(carts, products, ProductInteractor(menu, stores, answering(), products, carts,
            DishAvailabilityInteractor(IcalHelper(), answering()), serviceData), menu, mapper)
        // The delivery, ladder and tab selection streams neither emit nor complete, so none of
        // them adds anything to the page.
        val presenter = PromotionsPresenter(context, KfcRouter(), coupons, answering<CartDeliveryInteractor>("listenCartDeliveryData" to Flowable.never<Any>()),
            analytics, MenuUpdateInteractor(answering(), answering(), menu, MenuUpdateErrorProcessor(config), config, serviceData, progress, oneRuble),
            answering<DeliveryLadderInteractor>("listenDeliveryModel" to Flowable.never<Any>()), LadderPriceFormatter(context), answering(),
            CheckUserDistinctionToStoreInteractor(ListenLoggingLocationInteractor(answering()), stores,
                StorageModule_ProvideDatabaseFactory(StorageModule(), Provider { context }).get(), answering()),
            answering(), authRouter, AuthWebViewClosedInteractor(authManager, logIn, answering()), progress, users,
            AuthLogInRouterInteractor(config, KfcRouter(), AppAuthLogInInteractor(AuthorizationService(context), ServiceDataSharedPrefs(context),
                logOut, analytics, answering(), authState, config, answering(), logIn, answering()), answering()),
            loyalty, context.resources, answering<BottomTabSelectController>("observeTabSelection" to Flowable.never<Any>()),
            PromoCodesMapper(serviceData, TimeFormatUtil(), images, context.resources), mapper, oneRuble)
        // The test reads the recorded calls by method name through shown.
        val (view, shown) = recordingView<PromotionsView>()
        presenter.attachView(view)
        // An empty promo code list, which gives the PromoCodeEmptyItem under the first title.
        presenter.showPromoCodes(emptyList())
        Assert.assertEquals(null, shown["updatePromotionItems"]) // the page waits for the coupons
        // One second on the test clock releases the debounced coupons, after which
        // updatePromotionItems has been recorded.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        // The first recorded argument is the whole page list.
        val items = shown["updatePromotionItems"]!![0] as List<*>
        // single() also checks that the page holds exactly one coupon for the one product served.
        val item = items.filterIsInstance<CouponItem>().single()
        // The language comes from serviceData's getLanguage answer; the prices are the minor units
        // divided by 100.
        Assert.assertEquals(listOf(31, 199, 249, "ru", true), listOf(item.productId, item.priceAfterDivision, item.oldPrice, item.language, item.isAvailable))
        // Each section under its title: promo codes, the one-ruble promotion, partners, the coupons, then the app's version.
        Assert.assertEquals(listOf("SectionTitleItem", "PromoCodeEmptyItem", "SectionTitleItem", "EventsSectionItem", "SectionTitleItem",
            "EventsSectionItem", "SectionTitleItem", "CouponItem", "AppVersionItem"), items.map { it!!.javaClass.simpleName })
    }
}
