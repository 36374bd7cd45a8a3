package com.cymero.di.component

import android.content.Context
import android.os.Handler
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.google.gson.Gson
import com.cymero.data.interceptors.ErrorInterceptor
import com.cymero.data.mappers.UnavailableDishesMapper_Factory
import com.cymero.data.mappers.menu.MenuMapper_Factory
import com.cymero.data.mappers.user.UserMapper_Factory
import com.cymero.data.memory_storage.ChatMemoryStorage
import com.cymero.data.memory_storage.LoyaltyToDeliveryMemoryStorage
import com.cymero.data.memory_storage.MemoryStorage
import com.cymero.data.repositories.ServiceDataRepositoryImpl_Factory
import com.cymero.data.room.Database
import com.cymero.data.shared_prefs.ActiveOrdersByCheckoutSharedPrefs
import com.cymero.data.shared_prefs.SelectedDeliveryServiceSharedPref_Factory
import com.cymero.data.shared_prefs.ServiceDataSharedPrefs
import com.cymero.data.shared_prefs.UserActionsSharedPrefs
import com.cymero.data.shared_prefs.tokens.SecureTokenStorage
import com.cymero.data.utils.cart_rebuilder.CartRebuilderImpl_Factory
import com.cymero.data.utils.encryption.DataEncryptorService_Factory
import com.cymero.data.utils.vibration.VibrationImpact
import com.cymero.di.factories.NativeModuleViewModelFactory_Factory
import com.cymero.di.module.AppAuthModule
import com.cymero.di.module.AppAuthModule_ProvideAppAuthAuthorizationServiceFactory
import com.cymero.di.module.AppAuthModule_ProvideBrowserAllowListFactory
import com.cymero.di.module.AppModule
import com.cymero.di.module.AppModule_ProvideResourceManagerFactory
import com.cymero.di.module.DataModule_Companion_ProvideAuthWebimErrorProcessorFactory
import com.cymero.di.module.DataModule_Companion_ProvideCartInitializerFactory
import com.cymero.di.module.InteractorsModule
import com.cymero.di.module.InteractorsModule_ProvideAppUpdateInteractorFactory
import com.cymero.di.module.InteractorsModule_ProvidePromoCodesInteractorFactory
import com.cymero.di.module.InteractorsModule_ProvideStoreAndCitiesUpdateInteractorFactory
import com.cymero.di.module.NavigationModule
import com.cymero.di.module.NetworkModule
import com.cymero.di.module.StorageModule
import com.cymero.di.module.UtilsModule
import com.cymero.di.module.UtilsModule_ProvideLocalTimeProviderFactory
import com.cymero.domain.interactors.AllowLoyaltyDeliveryInteractor_Factory
import com.cymero.domain.interactors.ListenLoggingLocationInteractor
import com.cymero.domain.models.CurrencyMapper
import com.cymero.domain.repositories.ChatRepository
import com.cymero.domain.repositories.KFCGlobalRepository
import com.cymero.domain.repositories.TimeSelectRepository
import com.cymero.domain.repositories.UserActionRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.domain.service.ActiveOrderManager
import com.cymero.dynamic_links.DynamicLinksInitiatorImpl_Factory
import com.cymero.kfc_analytics_module.appMetrica.AppMetricaAnalytics_Factory
import com.cymero.kfc_analytics_module.appMetrica.domain.AppMetricaProvider
import com.cymero.kfc_analytics_module.appMetrica.domain.ProfileMetricaDataInteractor_Factory
import com.cymero.kfc_analytics_module.appsflyer.KfcAppsFlyerAnalytics
import com.cymero.kfc_analytics_module.domain.GetAnalyticsGeneralDataInteractor
import com.cymero.kfc_analytics_module.firebase.KfcFirebaseAnalytics
import com.cymero.kfc_analytics_module.moEngage.MoEngageAnalytics
import com.cymero.kfc_analytics_module.service.AnalyticsServiceImpl
import com.cymero.location.CurrentLocationManagerImpl
import com.cymero.modules.app_update.domain.repositories.AppUpdateDataRepository
import com.cymero.modules.auth.domain.AuthLogInRouterInteractor_Factory
import com.cymero.modules.auth.domain.AuthLogOutRouterInteractor_Factory
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.auth.domain.interactors.AppAuthLogInInteractor
import com.cymero.modules.auth.domain.interactors.AppAuthLogOutInteractor_Factory
import com.cymero.modules.auth.domain.interactors.CheckAvailableBrowsersForAppAuthInteractor_Factory
import com.cymero.modules.auth.domain.interactors.FrontendLogInInteractor_Factory
import com.cymero.modules.auth.domain.interactors.LogoutInteractor_Factory
import com.cymero.modules.auth.domain.interactors.ShowNeedAuthAlertInteractor
import com.cymero.modules.auth.domain.repositories.AuthRepository
import com.cymero.modules.auth.domain.tokenManagers.AuthStateManager
import com.cymero.modules.cart.data.mappers.CartMapper_Factory
import com.cymero.modules.cart.data.mappers.payment.PaymentMethodMapper_Factory
import com.cymero.modules.cart.domain.repositories.CartItemRepository
import com.cymero.modules.cart.domain.repositories.CartPromoCodeRepository
import com.cymero.modules.cart.domain.repositories.PaymentMethodRepository
import com.cymero.modules.config.data.repositories.BackendConfigRepository
import com.cymero.modules.config.data.shared_prefs.BackendConfigSharedPrefs
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.events.EventProcessorImpl
import com.cymero.modules.events.handlers.CartNeedsAuthorizationHandler_Factory
import com.cymero.modules.events.handlers.NoInternetHandler_Factory
import com.cymero.modules.map.data.repositories.stores.LoyaltyStoresRepositoryImpl_Factory
import com.cymero.modules.map.data.shared_prefs.BrandsSharedPreferences
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor_Factory
import com.cymero.modules.map.domain.interactors.city.CityInteractor_Factory
import com.cymero.modules.map.domain.repositories.CitiesRepository
import com.cymero.modules.map.domain.repositories.LoyaltyStoresRepository
import com.cymero.modules.map.domain.repositories.StoresRepository
import com.cymero.modules.menu.data.filters.MenuFilter_Factory
import com.cymero.modules.menu.data.memory_storage.MenuMemoryStorage
import com.cymero.modules.menu.data.repositories.MenuRepositoryImpl
import com.cymero.modules.menu.domain.errors.MenuUpdateErrorProcessor_Factory
import com.cymero.modules.menu.domain.interactors.CurrentOrderTypeInteractor_Factory
import com.cymero.modules.menu.domain.interactors.DishAvailabilityInteractor_Factory
import com.cymero.modules.menu.domain.interactors.IncreasedLoyaltyPointsInteractor_Factory
import com.cymero.modules.menu.domain.interactors.MenuUpdateInteractor_Factory
import com.cymero.modules.galvenor.domain.GalvenorDeviceUUIDProvider
import com.cymero.modules.notifications.di.modules.NotificationSettingsModule
import com.cymero.modules.order_history.data.mappers.OrderMapper_Factory
import com.cymero.modules.order_status.data.shared_prefs.RatedOrderSharedPrefs
import com.cymero.modules.product.data.mappers.ModifiersMapper_Factory
import com.cymero.modules.product.data.mappers.ProductMapper_Factory
import com.cymero.modules.product.domain.interactors.simple_product.ProductInteractor_Factory
import com.cymero.modules.product.domain.repositories.ProductRepository
import com.cymero.modules.profile.domain.interactors.WebimUserInfoInteractor_Factory
import com.cymero.modules.profile.domain.repository.WebimAuthRepository
import com.cymero.modules.promotions.data.mappers.PromoCodesMapper_Factory
import com.cymero.modules.promotions.domain.PromoCodesRefreshProcessor
import com.cymero.modules.promotions.domain.interactors.OneRublePromoInteractor
import com.cymero.modules.promotions.domain.interactors.ProgressPromoInteractor
import com.cymero.modules.promotions.domain.mappers.OneRublePromoUiMapper_Factory
import com.cymero.modules.promotions.domain.repositories.PromoCodesRepository
import com.cymero.modules.rateorder.data.api.FeedbackApi
import com.cymero.modules.rateorder.domain.repositories.FeedbackRepository
import com.cymero.modules.special_promotion.data.repositories.SpecialPromotionRepositoryImpl_Factory
import com.cymero.modules.special_promotion.domain.repositories.SpecialPromotionRepository
import com.cymero.navigation.BottomTabSelectController
import com.cymero.navigation.DeeplinkHandler_Factory
import com.cymero.navigation.KfcRouter
import com.cymero.network.api.AuthApi
import com.cymero.network.api.CartApi
import com.cymero.network.api.CheckoutApi
import com.cymero.network.api.DeliveryV2Api
import com.cymero.network.api.DeviceApi
import com.cymero.network.api.GeoApi
import com.cymero.network.api.MenuApi
import com.cymero.network.api.GalvenorApi
import com.cymero.network.api.ProfileApi
import com.cymero.network.api.PromoApi
import com.cymero.network.api.SpecialPromotionApi
import com.cymero.network.api.StoreApi
import com.cymero.network.api.UserApi
import com.cymero.network.api.WebimApi
import com.cymero.network.interceptor.TimeHeaderInterceptor
import com.cymero.services.core.api_avaible.ApiAvailabilityServices
import com.cymero.services.core.api_avaible.UnifiedApiAvailability
import com.cymero.services.dynamic_links.DynamicLinksInitiator
import com.cymero.services.galvenor.GalvenorManager
import com.cymero.services.push.MessagingManager
import com.cymero.services.push.PushMessagingService
import com.cymero.utils.CountryHelper_Factory
import com.cymero.utils.KFCApplicationInitializer
import com.cymero.utils.TimeFormatUtil
import com.cymero.utils.events.GalvenorEventsProxy_Factory
import com.cymero.utils.install_manager.AppsFlyerInstallManager_Factory
import com.cymero.utils.install_manager.InstallManager_Factory
import com.cymero.utils.location.LocationChecker
import com.cymero.utils.permissions.PermissionsHelper
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import com.cymero.utils.user.states.UserStatesHelper_Factory
import com.cymero.webim.push.NotificationGenerator
import com.cymero.webim.push.PushMessageParser
import com.cymero.webim.push.WebimPushProcessor
import com.yandex.mapkit.search.SearchManager
import dagger.internal.DaggerGenerated
import dagger.internal.DelegateFactory
import dagger.internal.InstanceFactory
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Dagger-generated root of the application object graph; the constructor is private, so a graph is
 * only made through Builder.build().
 */
@DaggerGenerated
class DaggerAppComponent private constructor() {
  /**
   * Collects module instances before the graph is created. Every field is optional, and a module
   * left unset is filled in by build().
   */
  class Builder {
    /**
     * Set this before build() to replace the default AppModule, for example with one that carries
     * a test configuration.
     */
    var appModule: AppModule? = null

    var storageModule: StorageModule? = null

    var networkModule: NetworkModule? = null

    var interactorsModule: InteractorsModule? = null

    var utilsModule: UtilsModule? = null

    var notificationSettingsModule: NotificationSettingsModule? = null

    var navigationModule: NavigationModule? = null

    var appAuthModule: AppAuthModule? = null

    // Any module not set beforehand is created with its default constructor
    fun build(): AppComponent {
      if (appModule == null) {
        this.appModule = AppModule()
      }
      if (storageModule == null) {
        this.storageModule = StorageModule()
      }
      if (networkModule == null) {
        this.networkModule = NetworkModule()
      }
      if (interactorsModule == null) {
        this.interactorsModule = InteractorsModule()
      }
      if (utilsModule == null) {
        this.utilsModule = UtilsModule()
      }
      if (notificationSettingsModule == null) {
        this.notificationSettingsModule = NotificationSettingsModule()
      }
      if (navigationModule == null) {
        this.navigationModule = NavigationModule()
      }
      if (appAuthModule == null) {
        this.appAuthModule = AppAuthModule()
      }
      // Every module field was assigned in the checks above, so none of these !! assertions can
      // throw. Each call to build() makes a new AppComponentImpl with its own providers, so
      // calling it twice gives two separate graphs with separate scoped instances.
      return AppComponentImpl(appModule!!, storageModule!!, networkModule!!, interactorsModule!!,
          utilsModule!!, notificationSettingsModule!!, navigationModule!!, appAuthModule!!)
    }
  }

  /**
   * Concrete graph behind AppComponent. Each field holds a provider or factory for one binding,
   * not the object itself, and the objects are produced when something asks the provider for them.
   */
  class AppComponentImpl(
    appModule: AppModule,
    storageModule: StorageModule,
    networkModule: NetworkModule,
    interactorsModule: InteractorsModule,
    utilsModule: UtilsModule,
    notificationSettingsModule: NotificationSettingsModule,
    navigationModule: NavigationModule,
    appAuthModule: AppAuthModule,
  ) : AppComponent {
    /**
     * Self-reference that factories inside the graph can capture to reach sibling providers.
     */
    val appComponent: AppComponentImpl = this

    val context: Provider<Context>

    val galvenorManager: Provider<GalvenorManager>

    val serviceDataSharedPrefs: Provider<ServiceDataSharedPrefs>

    val appMetricaProvider: Provider<AppMetricaProvider>

    val kfcRouter: Provider<KfcRouter>

    val bottomTabSelectController: Provider<BottomTabSelectController>

    val httpLoggingInterceptor: Provider<HttpLoggingInterceptor>

    val backendConfigSharedPrefs: Provider<BackendConfigSharedPrefs>

    val configRepository: Provider<ConfigRepository>

    /**
     * Held as the concrete generated factory, not as Provider<...>, which marks an unscoped
     * binding: every request builds a new instance. Every other field typed as a *_Factory class
     * follows the same rule.
     */
    val dataEncryptorService: DataEncryptorService_Factory

    val secureTokenStorage: Provider<SecureTokenStorage>

    /**
     * Module-provided binding held as its generated factory, so it is evaluated again on each
     * request rather than cached.
     */
    val appAuthAuthorizationService: AppAuthModule_ProvideAppAuthAuthorizationServiceFactory

    /**
     * DelegateFactory breaks a dependency cycle. It is created empty, handed to providers that
     * need it, and pointed at its real provider later. Requesting an instance before that delegate
     * is set fails, so the order in which the graph is wired matters.
     */
    val analyticsServiceDelegate: DelegateFactory

    val authStateManager: Provider<AuthStateManager>

    /**
     * Placeholder for the auth API within a cycle. The authApi provider below is the real binding
     * that gets delegated to.
     */
    val authApiDelegate: DelegateFactory

    val authApi: Provider<AuthApi>

    /**
     * Cycle placeholder for the auth repository. It is paired with the authRepository provider,
     * which must be assigned into it before anything resolves it.
     */
    val authRepositoryDelegate: DelegateFactory

    /**
     * Cycle placeholder with no separately typed Provider field. Its target is set during wiring.
     */
    val authManager: DelegateFactory

    val authRepository: Provider<AuthRepository>

    val authTokenRouterManager: Provider<AuthTokenRouterManager>

    val showNeedAuthAlertInteractor: Provider<ShowNeedAuthAlertInteractor>

    val logoutInteractor: LogoutInteractor_Factory

    val appAuthLogOutInteractor: AppAuthLogOutInteractor_Factory

    val userApi: Provider<UserApi>

    val profileApi: Provider<ProfileApi>

    val database: Provider<Database>

    val userMapper: UserMapper_Factory

    val userStatesHelper: UserStatesHelper_Factory

    val currencyMapper: Provider<CurrencyMapper>

    val imageUrlBuilder: Provider<ImageUrlBuilder>

    val orderMapper: OrderMapper_Factory

    val userRepository: Provider<UserRepository>

    val cartApi: Provider<CartApi>

    val cartMapper: CartMapper_Factory

    val checkoutApi: Provider<CheckoutApi>

    val permissionsHelper: Provider<PermissionsHelper>

    val storeApi: Provider<StoreApi>

    val citiesRepository: Provider<CitiesRepository>

    val defaultStoreInteractor: DefaultStoreInteractor_Factory

    val cartRebuilder: CartRebuilderImpl_Factory

    val chatMemoryStorage: Provider<ChatMemoryStorage>

    val chatRepository: Provider<ChatRepository>

    val feedbackApi: Provider<FeedbackApi>

    val ratedOrderSharedPrefs: Provider<RatedOrderSharedPrefs>

    val feedbackRepository: Provider<FeedbackRepository>

    val gson: Provider<Gson>

    val activeOrdersByCheckoutSharedPrefs: Provider<ActiveOrdersByCheckoutSharedPrefs>

    val activeOrderManager: Provider<ActiveOrderManager>

    val specialPromotionApi: Provider<SpecialPromotionApi>

    val specialPromotionRepositoryFactory: SpecialPromotionRepositoryImpl_Factory

    val specialPromotionRepository: Provider<SpecialPromotionRepository>

    val unavailableDishesMapper: UnavailableDishesMapper_Factory

    val deliveryV2Api: Provider<DeliveryV2Api>

    val cartInitializer: DataModule_Companion_ProvideCartInitializerFactory

    /**
     * InstanceFactory wraps a value that already exists and returns that same object on every
     * get().
     */
    val instanceFactory: InstanceFactory

    val deeplinkHandler: DeeplinkHandler_Factory

    val apiAvailabilityServices: Provider<ApiAvailabilityServices>

    val dynamicLinksInitiatorFactory: DynamicLinksInitiatorImpl_Factory

    val dynamicLinksInitiator: Provider<DynamicLinksInitiator>

    val handler: Provider<Handler>

    val noInternetHandler: NoInternetHandler_Factory

    /**
     * Cycle placeholder for event handling. Handlers such as noInternetHandler and
     * cartNeedsAuthorizationHandler can depend on it before eventProcessor exists.
     */
    val eventHandlerDelegate: DelegateFactory

    val galvenorDeviceUuidProvider: Provider<GalvenorDeviceUUIDProvider>

    /**
     * Cycle placeholder for Galvenor wiring, resolved only after its target provider is assigned.
     */
    val galvenorDelegate: DelegateFactory

    val appsFlyerInstallManager: AppsFlyerInstallManager_Factory

    val installManager: InstallManager_Factory

    /**
     * The cart repository sits inside a dependency cycle, so it is exposed only through this
     * delegate.
     */
    val cartRepository: DelegateFactory

    val promoApi: Provider<PromoApi>

    val timeFormatUtil: Provider<TimeFormatUtil>

    val resourceManager: AppModule_ProvideResourceManagerFactory

    val promoCodesMapper: PromoCodesMapper_Factory

    val promoCodesRepository: Provider<PromoCodesRepository>

    val memoryStorage: Provider<MemoryStorage>

    /**
     * Cycle placeholder for cart error processing, used by cart and promo code bindings.
     */
    val cartErrorProcessor: DelegateFactory

    val cartPromoCodeRepository: Provider<CartPromoCodeRepository>

    val promoCodesInteractor: InteractorsModule_ProvidePromoCodesInteractorFactory

    val oneRublePromoUiMapper: OneRublePromoUiMapper_Factory

    val oneRublePromoInteractor: Provider<OneRublePromoInteractor>

    val promoCodesRefreshProcessor: Provider<PromoCodesRefreshProcessor>

    /**
     * Cycle placeholder for loyalty bindings. increasedLoyaltyPointsInteractor and related
     * factories can reference it early.
     */
    val loyaltyDelegate: DelegateFactory

    val increasedLoyaltyPointsInteractor: IncreasedLoyaltyPointsInteractor_Factory

    /**
     * Analytics sits inside a cycle, and this delegate is separate from analyticsServiceDelegate.
     * Each one must be set independently.
     */
    val analyticsDelegate: DelegateFactory

    val appMetricaAnalytics: AppMetricaAnalytics_Factory

    val profileMetricaDataInteractor: ProfileMetricaDataInteractor_Factory

    val cityInteractor: CityInteractor_Factory

    val userActionsSharedPrefs: Provider<UserActionsSharedPrefs>

    val userActionRepository: Provider<UserActionRepository>

    val frontendLogInInteractor: FrontendLogInInteractor_Factory

    val appAuthLogInInteractor: Provider<AppAuthLogInInteractor>

    val authLogInRouterInteractor: AuthLogInRouterInteractor_Factory

    val cartNeedsAuthorizationHandler: CartNeedsAuthorizationHandler_Factory

    val eventProcessor: Provider<EventProcessorImpl>

    val brandsSharedPreferences: Provider<BrandsSharedPreferences>

    val authLogOutRouterInteractor: AuthLogOutRouterInteractor_Factory

    val errorInterceptor: Provider<ErrorInterceptor>

    val timeHeaderInterceptor: Provider<TimeHeaderInterceptor>

    val okHttpClient: Provider<OkHttpClient>

    val gsonConverterFactory: Provider<GsonConverterFactory>

    /**
     * A single provider supplies the Retrofit call adapter factory shared by the API bindings.
     */
    val callAdapterFactory: Provider<CallAdapter.Factory>

    val galvenorApi: Provider<GalvenorApi>

    val galvenorEventsProxy: GalvenorEventsProxy_Factory

    val appsFlyerAnalytics: Provider<KfcAppsFlyerAnalytics>

    val firebaseAnalytics: Provider<KfcFirebaseAnalytics>

    val moEngageAnalytics: Provider<MoEngageAnalytics>

    val analyticsGeneralDataInteractor: Provider<GetAnalyticsGeneralDataInteractor>

    val analyticsService: Provider<AnalyticsServiceImpl>

    val pushMessagingService: Provider<PushMessagingService>

    val pushMessageParser: Provider<PushMessageParser>

    val notificationGenerator: Provider<NotificationGenerator>

    val webimPushProcessor: Provider<WebimPushProcessor>

    val messagingManager: Provider<MessagingManager>

    val serviceDataRepository: ServiceDataRepositoryImpl_Factory

    val appUpdateDataRepository: Provider<AppUpdateDataRepository>

    val appUpdateInteractor: InteractorsModule_ProvideAppUpdateInteractorFactory

    val currentLocationManager: Provider<CurrentLocationManagerImpl>

    val listenLoggingLocationInteractor: Provider<ListenLoggingLocationInteractor>

    val locationChecker: Provider<LocationChecker>

    val loyaltyStoresRepositoryFactory: LoyaltyStoresRepositoryImpl_Factory

    val loyaltyStoresRepository: Provider<LoyaltyStoresRepository>

    val loyaltyToDeliveryMemoryStorage: Provider<LoyaltyToDeliveryMemoryStorage>

    val allowLoyaltyDeliveryInteractor: AllowLoyaltyDeliveryInteractor_Factory

    val selectedDeliveryServiceSharedPref: SelectedDeliveryServiceSharedPref_Factory

    val storesRepository: Provider<StoresRepository>

    val storeAndCitiesUpdateInteractor:
        InteractorsModule_ProvideStoreAndCitiesUpdateInteractorFactory

    val webimApi: Provider<WebimApi>

    val webimAuthRepository: Provider<WebimAuthRepository>

    val authWebimErrorProcessor: DataModule_Companion_ProvideAuthWebimErrorProcessorFactory

    val webimUserInfoInteractor: WebimUserInfoInteractor_Factory

    val modifiersMapper: ModifiersMapper_Factory

    val menuMapper: MenuMapper_Factory

    val menuFilter: MenuFilter_Factory

    val menuApi: Provider<MenuApi>

    val menuMemoryStorage: Provider<MenuMemoryStorage>

    val currentOrderTypeInteractor: CurrentOrderTypeInteractor_Factory

    val menuRepository: Provider<MenuRepositoryImpl>

    val menuUpdateErrorProcessor: MenuUpdateErrorProcessor_Factory

    val progressPromoInteractor: Provider<ProgressPromoInteractor>

    val menuUpdateInteractor: MenuUpdateInteractor_Factory

    val productMapper: ProductMapper_Factory

    val productRepository: Provider<ProductRepository>

    val localTimeProvider: UtilsModule_ProvideLocalTimeProviderFactory

    val dishAvailabilityInteractor: DishAvailabilityInteractor_Factory

    val productInteractor: ProductInteractor_Factory

    val kfcGlobalRepository: Provider<KFCGlobalRepository>

    val countryHelper: CountryHelper_Factory

    val unifiedApiAvailability: Provider<UnifiedApiAvailability>

    val applicationInitializer: Provider<KFCApplicationInitializer>

    val deviceApi: Provider<DeviceApi>

    val browserAllowList: AppAuthModule_ProvideBrowserAllowListFactory

    val checkAvailableBrowsersInteractor: CheckAvailableBrowsersForAppAuthInteractor_Factory

    val backendConfigRepository: Provider<BackendConfigRepository>

    val nativeModuleViewModelFactory: NativeModuleViewModelFactory_Factory

    val cicerone: Provider<Cicerone<KfcRouter>>

    val navigatorHolder: Provider<NavigatorHolder>

    /**
     * Provides the full list of vibration impacts. The vibrationImpact field below is a separate
     * single binding.
     */
    val vibrationImpacts: Provider<List<VibrationImpact>>

    val vibrationImpact: Provider<VibrationImpact>

    /**
     * The suffix only keeps the name distinct inside the generated class. It is still the one
     * TimeSelectRepository binding.
     */
    val timeSelectRepository2: Provider<TimeSelectRepository>

    val cartItemRepository: Provider<CartItemRepository>

    val paymentMethodMapper: PaymentMethodMapper_Factory

    val paymentMethodRepository: Provider<PaymentMethodRepository>

    val geoApi: Provider<GeoApi>

    val searchManager: Provider<SearchManager>

    /**
     * The module instance is kept as a field, not consumed only while wiring, so interactor
     * bindings can call its provider methods later.
     */
    val interactorsModule: InteractorsModule
  }
}
