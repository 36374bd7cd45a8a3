/*
 * Creates the React Native bridge modules and managers for one ReactScope graph, most of them
 * built around the single ReactApplicationContext this module holds. Every provider here is
 * ReactScope-scoped, so each object is made once per component instance and then reused, and a
 * component built with a new context makes a fresh set. Repositories, interactors, the router and
 * the concrete bridge classes come from elsewhere in the graph. ReactBridgeModule binds those
 * bridges to their Input interfaces.
 */
package com.cymero.di.module

import com.facebook.react.bridge.ReactApplicationContext
import com.cymero.data.room.Database
import com.cymero.data.shared_prefs.ServiceDataSharedPrefs
import com.cymero.data.shared_prefs.tokens.SecureTokenStorage
import com.cymero.data.utils.cart_rebuilder.CartRebuilder
import com.cymero.di.scopes.ReactScope
import com.cymero.domain.repositories.PushRepository
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserActionRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.kfc_analytics_module.appsflyer.KfcAppsFlyerAnalytics
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.kfc_bridge.KFCAppsFlyerModule
import com.cymero.kfc_bridge.KFCBottomTabBarCartModule
import com.cymero.kfc_bridge.KFCBridgePackage
import com.cymero.kfc_bridge.KFCCityModule
import com.cymero.kfc_bridge.KFCNavigationModule
import com.cymero.kfc_bridge.KFCRestaurantModule
import com.cymero.kfc_bridge.cart.KFCCartModule
import com.cymero.kfc_bridge.cart.KFCCartModuleBridge
import com.cymero.kfc_bridge.global.KFCGlobalManager
import com.cymero.kfc_bridge.global.KFCGlobalManagerBridge
import com.cymero.kfc_bridge.push.KFCPushNotificationModule
import com.cymero.modules.authorization.domain.TokenManager
import com.cymero.modules.authorization.domain.interactors.TermsInteractor
import com.cymero.modules.authorization.kfc_bridge.KFCAuthModule
import com.cymero.modules.authorization.kfc_bridge.KFCAuthModuleBridge
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository
import com.cymero.modules.map.domain.repositories.CitiesRepository
import com.cymero.modules.map.domain.repositories.StoresRepository
import com.cymero.modules.menu.domain.repositories.MenuRepository
import com.cymero.modules.menu.kfc_bridge.KFCMenuModule
import com.cymero.modules.galvenor.kfc_bridge.KFCGalvenorModule
import com.cymero.modules.news.domain.interactors.NewsInteractor
import com.cymero.modules.payment.kfc_bridge.KFCPaymentModule
import com.cymero.modules.payment.kfc_bridge.KFCPaymentModuleBridge
import com.cymero.modules.product.domain.interactors.simple_product.ProductInteractor
import com.cymero.navigation.KfcRouter
import dagger.Module
import dagger.Provides

/**
 * Because it takes a constructor argument, Dagger cannot create this module itself, so an instance
 * must be handed over when the scoped component is built.
 */
@Module
class ReactModule(private val reactApplicationContext: ReactApplicationContext) {

  /**
   * Return types are inferred from the expression bodies, and Dagger keys each binding by that
   * inferred type, so changing a constructor call here also changes what consumers must ask for.
   */
  @ReactScope
  @Provides
  fun provideKFCGlobalManager(kfcGlobalManagerBridge: KFCGlobalManagerBridge) = KFCGlobalManager(reactApplicationContext, kfcGlobalManagerBridge)

  /**
   * Arguments are passed by position in the constructor's order, with the context first, so any
   * change to the constructor signature must be mirrored here.
   */
  @ReactScope
  @Provides
  fun provideKFCNavigationModule(
    router: KfcRouter,
    termsInteractor: TermsInteractor,
    userActionRepository: UserActionRepository,
    serviceDataRepository: ServiceDataRepository,
    analyticsService: AnalyticsService,
    productInteractor: ProductInteractor
  ) = KFCNavigationModule(
    reactApplicationContext,
    router,
    termsInteractor,
    userActionRepository,
    serviceDataRepository,
    analyticsService,
    productInteractor
  )

  /**
   * The concrete KFCCartModuleBridge is requested directly here, while other code reaches the same
   * bridge type as KFCCartModuleInput through ReactBridgeModule.
   */
  @ReactScope
  @Provides
  fun provideKFCCartModule(
    checkoutRepository: CheckoutRepository,
    cartRebuilder: CartRebuilder,
    serviceDataRepository: ServiceDataRepository,
    kfcCartModuleBridge: KFCCartModuleBridge,
    database: Database
  ) =
    KFCCartModule(
      reactApplicationContext,
      checkoutRepository,
      cartRebuilder,
      serviceDataRepository,
      kfcCartModuleBridge,
      database
    )

  /**
   * Unlike most providers here, the city and restaurant modules take no context, only their
   * repository.
   */
  @ReactScope
  @Provides
  fun provideKFCCityModule(citiesRepository: CitiesRepository) = KFCCityModule(citiesRepository)

  @ReactScope
  @Provides
  fun provideKFCRestaurantModule(storesRepository: StoresRepository) = KFCRestaurantModule(storesRepository)

  /**
   * Despite its name, this provider yields a KFCBottomTabBarCartModule, and that is the type
   * Dagger binds.
   */
  @ReactScope
  @Provides
  fun provideKFCGlobalModule(
    serviceDataRepository: ServiceDataRepository,
    userRepository: UserRepository,
    secureTokenStorage: SecureTokenStorage,
    serviceDataSharedPrefs: ServiceDataSharedPrefs,
    router: KfcRouter
  ) =
    KFCBottomTabBarCartModule(
      reactApplicationContext,
      serviceDataRepository,
      userRepository,
      secureTokenStorage,
      serviceDataSharedPrefs,
      router
    )

  /**
   * Dagger does not inject members into objects returned from a provider, so any injected members
   * of this package are filled only when ReactAppComponent.inject is called on it.
   */
  @ReactScope
  @Provides
  fun provideKFCBridgePackage() = KFCBridgePackage()

  /**
   * KFCPaymentModule is a Java class, so its arguments are positional: the context, then the
   * bridge.
   */
  @ReactScope
  @Provides
  fun provideKFCPaymentModule(kfcPaymentModuleBridge: KFCPaymentModuleBridge) =
    KFCPaymentModule(reactApplicationContext, kfcPaymentModuleBridge)

  /**
   * The galvenor module pairs the context with the AnalyticsService binding, which the navigation
   * and push providers also request.
   */
  @ReactScope
  @Provides

  fun provideKFCGalvenorModule(
    analyticsService: AnalyticsService
  ) = KFCGalvenorModule(reactApplicationContext, analyticsService)

  @ReactScope
  @Provides
  fun provideKFCMenuModule(
    menuRepository: MenuRepository,
    newsInteractor: NewsInteractor
  ) = KFCMenuModule(reactApplicationContext, menuRepository, newsInteractor)


  @ReactScope
  @Provides
  fun provideKFCAppsFlyerModule(
    kfcAppsFlyerAnalytics: KfcAppsFlyerAnalytics

  ) = KFCAppsFlyerModule(reactApplicationContext, kfcAppsFlyerAnalytics)

  /**
   * Here the context is the second constructor argument, after the push repository, unlike the
   * other modules that take a context.
   */
  @ReactScope
  @Provides
  fun provideKFCPushNotificationModule(
    pushRepository: PushRepository,
    analyticsService: AnalyticsService
  ) = KFCPushNotificationModule(pushRepository, reactApplicationContext, analyticsService)

  /** As ReactModule_ProvideKFCActiveOrderManagerFactory calls it. */
  @ReactScope
  @Provides
  fun provideKFCActiveOrderManager(
    kfcActiveOrderRepository: com.cymero.domain.repositories.KFCActiveOrderRepository,
    kfcActiveOrderManagerBridge: com.cymero.kfc_bridge.KFCActiveOrderManagerBridge
  ) = com.cymero.kfc_bridge.KFCActiveOrderManager(kfcActiveOrderRepository, kfcActiveOrderManagerBridge)

  /**
   * The auth module gets the concrete KFCAuthModuleBridge together with the TokenManager, while
   * ReactBridgeModule exposes that bridge type to other consumers as KFCAuthModuleInput.
   */
  @ReactScope
  @Provides
  fun provideKFCAuthModule(
    kfcAuthModuleBridge: KFCAuthModuleBridge,
    tokenManager: TokenManager,
    serviceDataRepository: ServiceDataRepository
  ) = KFCAuthModule(
    reactApplicationContext, kfcAuthModuleBridge, tokenManager, serviceDataRepository
  )
}
