package com.cymero.di.component

import android.content.Context
import android.os.Handler
import com.google.gson.Gson
import com.cymero.appmetrica.data.AppMetricaProviderImpl_Factory
import com.cymero.core.ApiAvailabilityServicesImpl_Factory
import com.cymero.data.html.AndroidHtmlParser_Factory
import com.cymero.data.interceptors.ErrorInterceptor
import com.cymero.data.interceptors.ErrorInterceptor_Factory
import com.cymero.data.mappers.TimeSelectMapper_Factory
import com.cymero.data.mappers.UnavailableDishesMapper_Factory
import com.cymero.data.mappers.firebase.PushTokenMapper_Factory
import com.cymero.data.mappers.menu.MenuMapper_Factory
import com.cymero.data.mappers.user.UserMapper_Factory
import com.cymero.data.memory_storage.ChatMemoryStorage
import com.cymero.data.memory_storage.ChatMemoryStorage_Factory
import com.cymero.data.memory_storage.LoyaltyToDeliveryMemoryStorage_Factory
import com.cymero.data.memory_storage.MemoryStorage
import com.cymero.data.memory_storage.MemoryStorage_Factory
import com.cymero.data.repositories.ServiceDataRepositoryImpl_Factory
import com.cymero.data.repositories.SupportRepositoryImpl_Factory
import com.cymero.data.repositories.one_ruble_promo.OneRublePromoRepositoryImpl_Factory
import com.cymero.data.repositories.user.UserRepositoryImpl_Factory
import com.cymero.data.room.Database
import com.cymero.data.shared_prefs.ActiveOrdersByCheckoutSharedPrefs
import com.cymero.data.shared_prefs.ActiveOrdersByCheckoutSharedPrefs_Factory
import com.cymero.data.shared_prefs.CheckoutUUIDPrefs_Factory
import com.cymero.data.shared_prefs.FirstEditEmailSharedPrefs_Factory
import com.cymero.data.shared_prefs.SelectedDeliveryServiceSharedPref_Factory
import com.cymero.data.shared_prefs.ServiceDataSharedPrefs
import com.cymero.data.shared_prefs.ServiceDataSharedPrefs_Factory
import com.cymero.data.shared_prefs.UserActionsSharedPrefs
import com.cymero.data.shared_prefs.UserActionsSharedPrefs_Factory
import com.cymero.data.shared_prefs.tokens.SecureTokenStorage
import com.cymero.data.shared_prefs.tokens.SecureTokenStorage_Factory
import com.cymero.data.utils.cart_rebuilder.CartRebuilderImpl_Factory
import com.cymero.data.utils.encryption.DataEncryptorService_Factory
import com.cymero.data.utils.encryption.KeyStoreManager_Factory
import com.cymero.di.factories.NativeModuleViewModelFactory_Factory
import com.cymero.di.factories.NativeModuleViewModelFactory_Factory_Impl
import com.cymero.di.module.AppAuthModule
import com.cymero.di.module.AppAuthModule_ProvideAppAuthAuthorizationServiceFactory
import com.cymero.di.module.AppAuthModule_ProvideBrowserAllowListFactory
import com.cymero.di.module.AppModule
import com.cymero.di.module.AppModule_ProvideAppContextFactory
import com.cymero.di.module.AppModule_ProvideBrandsSharedPreferencesFactory
import com.cymero.di.module.AppModule_ProvideConfigFactory
import com.cymero.di.module.AppModule_ProvideEventProcessorImplFactory
import com.cymero.di.module.AppModule_ProvideKfcApplicationInitializerFactory
import com.cymero.di.module.AppModule_ProvideMainThreadHandlerFactory
import com.cymero.di.module.AppModule_ProvideResourceManagerFactory
import com.cymero.di.module.DataModule_Companion_ProvideAppUpdateDataRepositoryFactory
import com.cymero.di.module.DataModule_Companion_ProvideAuthWebimErrorProcessorFactory
import com.cymero.di.module.DataModule_Companion_ProvideCartErrorProcessorFactory
import com.cymero.di.module.DataModule_Companion_ProvideCartInitializerFactory
import com.cymero.di.module.DataModule_Companion_ProvideCartItemRepositoryFactory
import com.cymero.di.module.DataModule_Companion_ProvideCartRepositoryFactory
import com.cymero.di.module.DataModule_Companion_ProvideChatRepositoryFactory
import com.cymero.di.module.DataModule_Companion_ProvideCitiesRepositoryFactory
import com.cymero.di.module.DataModule_Companion_ProvideDefaultVibrationImpactFactory
import com.cymero.di.module.DataModule_Companion_ProvideDeliveryRepositoryFactory
import com.cymero.di.module.DataModule_Companion_ProvideFeedbackRepositoryFactory
import com.cymero.di.module.DataModule_Companion_ProvideKFCBottomTabBarRepositoryFactory
import com.cymero.di.module.DataModule_Companion_ProvideKioskRepositoryFactory
import com.cymero.di.module.DataModule_Companion_ProvideGalvenorDeviceUUIDProviderFactory
import com.cymero.di.module.DataModule_Companion_ProvideGalvenorRepositoryFactory
import com.cymero.di.module.DataModule_Companion_ProvideNetworkRepositoryFactory
import com.cymero.di.module.DataModule_Companion_ProvideNewsRepositoryFactory
import com.cymero.di.module.DataModule_Companion_ProvideOrderStatusRepositoryFactory
import com.cymero.di.module.DataModule_Companion_ProvidePaymentRepositoryFactory
import com.cymero.di.module.DataModule_Companion_ProvidePaymentsRepositoryFactory
import com.cymero.di.module.DataModule_Companion_ProvideProductTypeRepositoryFactory
import com.cymero.di.module.DataModule_Companion_ProvidePromoCodeRepositoryFactory
import com.cymero.di.module.DataModule_Companion_ProvidePromoCodesRepositoryFactory
import com.cymero.di.module.DataModule_Companion_ProvideRecommendationsRepositoryFactory
import com.cymero.di.module.DataModule_Companion_ProvideRescheduleTimeSelectRepositoryFactory
import com.cymero.di.module.DataModule_Companion_ProvideStoresRepositoryFactory
import com.cymero.di.module.DataModule_Companion_ProvideTimeSelectRepositoryFactory
import com.cymero.di.module.DataModule_Companion_ProvideUnavailableDishesRepositoryFactory
import com.cymero.di.module.DataModule_Companion_ProvideUserActionRepositoryFactory
import com.cymero.di.module.DataModule_Companion_ProvideVibrationImpactListFactory
import com.cymero.di.module.DataModule_Companion_ProvideWebimAuthRepositoryFactory
import com.cymero.di.module.InteractorsModule
import com.cymero.di.module.InteractorsModule_ProvideAppUpdateInteractorFactory
import com.cymero.di.module.InteractorsModule_ProvideCartDeliveryInteractorFactory
import com.cymero.di.module.InteractorsModule_ProvideCheckoutTimeSelectInteractorFactory
import com.cymero.di.module.InteractorsModule_ProvideDeliveryLadderInteractorFactory
import com.cymero.di.module.InteractorsModule_ProvideNewsInteractorFactory
import com.cymero.di.module.InteractorsModule_ProvidePaymentCardsInteractorFactory
import com.cymero.di.module.InteractorsModule_ProvideProfileDataInteractorFactory
import com.cymero.di.module.InteractorsModule_ProvidePromoCodesInteractorFactory
import com.cymero.di.module.InteractorsModule_ProvideStoreAndCitiesUpdateInteractorFactory
import com.cymero.di.module.MobileServicesModule_Companion_ProvidePushMessagingServiceFactory
import com.cymero.di.module.NavigationModule
import com.cymero.di.module.NavigationModule_BindBottomTabSelectControllerFactory
import com.cymero.di.module.NavigationModule_ProvideCiceroneFactory
import com.cymero.di.module.NavigationModule_ProvideNavigatorHolderFactory
import com.cymero.di.module.NetworkModule
import com.cymero.di.module.NetworkModule_ProvideAdapterWebimApiFactory
import com.cymero.di.module.NetworkModule_ProvideAuthApiFactory
import com.cymero.di.module.NetworkModule_ProvideCallAdapterFactoryFactory
import com.cymero.di.module.NetworkModule_ProvideCartApiFactory
import com.cymero.di.module.NetworkModule_ProvideCheckoutApiFactory
import com.cymero.di.module.NetworkModule_ProvideContentApiFactory
import com.cymero.di.module.NetworkModule_ProvideDeliveryV2ApiFactory
import com.cymero.di.module.NetworkModule_ProvideDeviceApiFactory
import com.cymero.di.module.NetworkModule_ProvideFeedbackApiFactory
import com.cymero.di.module.NetworkModule_ProvideGeoApiFactory
import com.cymero.di.module.NetworkModule_ProvideGsonConverterFactoryFactory
import com.cymero.di.module.NetworkModule_ProvideGsonFactory
import com.cymero.di.module.NetworkModule_ProvideKioskApiFactory
import com.cymero.di.module.NetworkModule_ProvideLoggingInterceptorFactory
import com.cymero.di.module.NetworkModule_ProvideLoyaltyApiFactory
import com.cymero.di.module.NetworkModule_ProvideMenuApiFactory
import com.cymero.di.module.NetworkModule_ProvideGalvenorApiFactory
import com.cymero.di.module.NetworkModule_ProvideOkHttpClientFactory
import com.cymero.di.module.NetworkModule_ProvidePaymentApiFactory
import com.cymero.di.module.NetworkModule_ProvidePromoApiFactory
import com.cymero.di.module.NetworkModule_ProvideRecommendationsApiFactory
import com.cymero.di.module.NetworkModule_ProvideRetrofitFactory
import com.cymero.di.module.NetworkModule_ProvideSpecialPromotionApiFactory
import com.cymero.di.module.NetworkModule_ProvideStoreApiFactory
import com.cymero.di.module.NetworkModule_ProvideTimeHeaderInterceptorFactory
import com.cymero.di.module.NetworkModule_ProvideUserApiFactory
import com.cymero.di.module.StorageModule
import com.cymero.di.module.StorageModule_ProvideDatabaseFactory
import com.cymero.di.module.UtilsModule
import com.cymero.di.module.UtilsModule_ProvideLocalTimeProviderFactory
import com.cymero.di.module.UtilsModule_ProvideLocationCheckerFactory
import com.cymero.di.module.UtilsModule_ProvideNotificationGeneratorFactory
import com.cymero.di.module.UtilsModule_ProvideOpenAppHelperFactory
import com.cymero.di.module.UtilsModule_ProvidePushMessageParserFactory
import com.cymero.di.module.UtilsModule_ProvideSearchManagerFactory
import com.cymero.di.module.UtilsModule_ProvideWebimPushProcessorFactory
import com.cymero.domain.firebase.PushTokenManager_Factory
import com.cymero.domain.interactors.AllowLoyaltyDeliveryInteractor_Factory
import com.cymero.domain.interactors.ListenLoggingLocationInteractor_Factory
import com.cymero.domain.models.CurrencyMapper
import com.cymero.domain.models.CurrencyMapper_Factory
import com.cymero.domain.repositories.ChatRepository
import com.cymero.domain.repositories.UserActionRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.domain.service.ActiveOrderManager
import com.cymero.domain.service.ActiveOrderManager_Factory
import com.cymero.dynamic_links.DynamicLinksInitiatorImpl_Factory
import com.cymero.kfc_analytics_module.appMetrica.AppMetricaAnalytics_Factory
import com.cymero.kfc_analytics_module.appMetrica.domain.AppMetricaProvider
import com.cymero.kfc_analytics_module.appMetrica.domain.ProfileMetricaDataInteractor_Factory
import com.cymero.kfc_analytics_module.appsflyer.KfcAppsFlyerAnalytics
import com.cymero.kfc_analytics_module.appsflyer.KfcAppsFlyerAnalytics_Factory
import com.cymero.kfc_analytics_module.domain.GetAnalyticsGeneralDataInteractor_Factory
import com.cymero.kfc_analytics_module.domain.ListenCurrentStoreIdInteractor_Factory
import com.cymero.kfc_analytics_module.firebase.KfcFirebaseAnalytics_Factory
import com.cymero.kfc_analytics_module.moEngage.MoEngageAnalytics_Factory
import com.cymero.kfc_analytics_module.moEngage.data.MoEngageCustomerMapper_Factory
import com.cymero.kfc_analytics_module.service.AnalyticsServiceImpl_Factory
import com.cymero.location.CurrentLocationManagerImpl_Factory
import com.cymero.location.SphericalUtilImpl_Factory
import com.cymero.galvenor.GalvenorManagerImpl_Factory
import com.cymero.modules.auth.data.AuthRepositoryImpl_Factory
import com.cymero.modules.auth.domain.AuthLogInRouterInteractor_Factory
import com.cymero.modules.auth.domain.AuthLogOutRouterInteractor_Factory
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.auth.domain.AuthTokenRouterManager_Factory
import com.cymero.modules.auth.domain.interactors.AppAuthLogInInteractor
import com.cymero.modules.auth.domain.interactors.AppAuthLogInInteractor_Factory
import com.cymero.modules.auth.domain.interactors.AppAuthLogOutInteractor_Factory
import com.cymero.modules.auth.domain.interactors.CheckAvailableBrowsersForAppAuthInteractor_Factory
import com.cymero.modules.auth.domain.interactors.FrontendLogInInteractor_Factory
import com.cymero.modules.auth.domain.interactors.FrontendLogOutInteractor_Factory
import com.cymero.modules.auth.domain.interactors.LogoutInteractor_Factory
import com.cymero.modules.auth.domain.interactors.ShowNeedAuthAlertInteractor
import com.cymero.modules.auth.domain.interactors.ShowNeedAuthAlertInteractor_Factory
import com.cymero.modules.auth.domain.repositories.AuthRepository
import com.cymero.modules.auth.domain.tokenManagers.AuthManager_Factory
import com.cymero.modules.auth.domain.tokenManagers.AuthStateManager
import com.cymero.modules.auth.domain.tokenManagers.AuthStateManager_Factory
import com.cymero.modules.bonus_history.data.mappers.BonusActionsMapper_Factory
import com.cymero.modules.cart.data.mappers.CartMapper_Factory
import com.cymero.modules.cart.data.mappers.DeliveryMapper_Factory
import com.cymero.modules.cart.data.mappers.payment.ChosenPaymentMapper_Factory
import com.cymero.modules.cart.data.mappers.payment.PaymentMethodMapper_Factory
import com.cymero.modules.cart.domain.repositories.CartPromoCodeRepository
import com.cymero.modules.config.data.mappers.BackendConfigMapper_Factory
import com.cymero.modules.config.data.repositories.BackendConfigRepository_Factory
import com.cymero.modules.config.data.shared_prefs.BackendConfigSharedPrefs
import com.cymero.modules.config.data.shared_prefs.BackendConfigSharedPrefs_Factory
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.events.EventProcessorImpl
import com.cymero.modules.events.handlers.CartNeedsAuthorizationHandler_Factory
import com.cymero.modules.events.handlers.NoInternetHandler_Factory
import com.cymero.modules.map.data.mappers.CitiesMapper_Factory
import com.cymero.modules.map.data.mappers.MyAddressesMapper_Factory
import com.cymero.modules.map.data.mappers.StoresMapper_Factory
import com.cymero.modules.map.data.repositories.stores.LoyaltyStoresRepositoryImpl_Factory
import com.cymero.modules.map.data.shared_prefs.BrandsSharedPreferences
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor_Factory
import com.cymero.modules.map.domain.interactors.city.CityInteractor_Factory
import com.cymero.modules.map.domain.repositories.CitiesRepository
import com.cymero.modules.menu.data.filters.MenuFilter_Factory
import com.cymero.modules.menu.data.memory_storage.MenuMemoryStorage_Factory
import com.cymero.modules.menu.data.repositories.MenuRepositoryImpl
import com.cymero.modules.menu.data.repositories.MenuRepositoryImpl_Factory
import com.cymero.modules.menu.domain.errors.MenuUpdateErrorProcessor_Factory
import com.cymero.modules.menu.domain.filters.MenuFilterConfig_Factory
import com.cymero.modules.menu.domain.interactors.CurrentOrderTypeInteractor_Factory
import com.cymero.modules.menu.domain.interactors.DishAvailabilityInteractor_Factory
import com.cymero.modules.menu.domain.interactors.IncreasedLoyaltyPointsInteractor_Factory
import com.cymero.modules.menu.domain.interactors.MenuUpdateInteractor_Factory
import com.cymero.modules.galvenor.data.mappers.GalvenorMapper_Factory
import com.cymero.modules.galvenor.domain.GalvenorDeviceUUIDProvider
import com.cymero.modules.news.data.mappers.NewsMapper_Factory
import com.cymero.modules.news.data.memory_storage.NewsMemoryStorage_Factory
import com.cymero.modules.notifications.di.modules.NotificationSettingsModule
import com.cymero.modules.notifications.di.modules.NotificationSettingsModule_ProvideSubscriptionInteractorFactory
import com.cymero.modules.notifications.di.modules.NotificationSettingsModule_ProvideSubscriptionRepositoryFactory
import com.cymero.modules.order_history.data.errors.OrderHistoryErrorProcessor_Factory
import com.cymero.modules.order_history.data.mappers.OrderMapper_Factory
import com.cymero.modules.order_status.data.shared_prefs.RatedOrderSharedPrefs
import com.cymero.modules.order_status.data.shared_prefs.RatedOrderSharedPrefs_Factory
import com.cymero.modules.payment.data.errors.PaymentErrorProcessor_Factory
import com.cymero.modules.payment.data.mappers.PaymentMapper_Factory
import com.cymero.modules.payment.utils.CheckoutUUIDHelper_Factory
import com.cymero.modules.product.data.mappers.ModifiersMapper_Factory
import com.cymero.modules.product.data.mappers.ProductMapper_Factory
import com.cymero.modules.product.domain.interactors.simple_product.ProductInteractor_Factory
import com.cymero.modules.profile.data.repository.WebimDateFormatter_Factory
import com.cymero.modules.profile.domain.interactors.WebimUserInfoInteractor_Factory
import com.cymero.modules.promotions.data.mappers.PromoCodesMapper_Factory
import com.cymero.modules.promotions.domain.PromoCodesRefreshProcessor
import com.cymero.modules.promotions.domain.PromoCodesRefreshProcessor_Factory
import com.cymero.modules.promotions.domain.interactors.OneRublePromoInteractor
import com.cymero.modules.promotions.domain.interactors.OneRublePromoInteractor_Factory
import com.cymero.modules.promotions.domain.interactors.ProgressPromoInteractor_Factory
import com.cymero.modules.promotions.domain.mappers.OneRublePromoUiMapper_Factory
import com.cymero.modules.promotions.domain.repositories.PromoCodesRepository
import com.cymero.modules.rateorder.data.api.FeedbackApi
import com.cymero.modules.rateorder.domain.interactor.rateorder.SendOrderRateLaterInteractor_Factory
import com.cymero.modules.rateorder.domain.repositories.FeedbackRepository
import com.cymero.modules.recommendations.data.mappers.RecommendationsMapper_Factory
import com.cymero.modules.recommendations.sets.domain.RecSetController_Factory
import com.cymero.modules.special_promotion.data.mappers.SpecialPromotionMapper_Factory
import com.cymero.modules.special_promotion.data.repositories.SpecialPromotionRepositoryImpl_Factory
import com.cymero.modules.special_promotion.domain.intercators.SpecialPromotionInteractor_Factory
import com.cymero.modules.special_promotion.domain.repositories.SpecialPromotionRepository
import com.cymero.navigation.BottomTabSelectController
import com.cymero.navigation.DeeplinkHandler_Factory
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.KfcRouter_Factory
import com.cymero.network.api.AuthApi
import com.cymero.network.api.CartApi
import com.cymero.network.api.CheckoutApi
import com.cymero.network.api.DeliveryV2Api
import com.cymero.network.api.GalvenorApi
import com.cymero.network.api.ProfileApi
import com.cymero.network.api.PromoApi
import com.cymero.network.api.SpecialPromotionApi
import com.cymero.network.api.StoreApi
import com.cymero.network.api.UserApi
import com.cymero.network.interceptor.TimeHeaderInterceptor
import com.cymero.services.core.api_avaible.UnifiedApiAvailability_Factory
import com.cymero.services.galvenor.GalvenorManager
import com.cymero.services.push.MessagingManager_Factory
import com.cymero.utils.CountryHelper_Factory
import com.cymero.utils.IcalHelper_Factory
import com.cymero.utils.TimeFormatUtil
import com.cymero.utils.TimeFormatUtil_Factory
import com.cymero.utils.chat_initializer.ChatInitializer_Factory
import com.cymero.utils.events.GalvenorEventsProxy_Factory
import com.cymero.utils.install_manager.AppsFlyerInstallManager_Factory
import com.cymero.utils.install_manager.InstallManager_Factory
import com.cymero.utils.permissions.PermissionsHelper
import com.cymero.utils.permissions.PermissionsHelper_Factory
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import com.cymero.utils.ui_helpers.ImageUrlBuilder_Factory
import com.cymero.utils.user.states.UserStatesHelper_Factory

import dagger.internal.DaggerGenerated
import dagger.internal.DelegateFactory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.SingleCheck

import javax.inject.Provider

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.CallAdapter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Object graph for the whole application. Construction only wires providers together and never
 * calls get, so no dependency is created until a consumer first asks for it.
 */
@DaggerGenerated
class DaggerAppComponent {

    /**
     * Holds one provider per binding. Providers wrapped in DoubleCheck are created once for the
     * component's lifetime; bare factories build a new instance on every get.
     */
    class AppComponentImpl : AppComponent {
        /**
         * A self-reference kept as a field, so code holding this object can reach the component
         * instance through it.
         */
        @JvmField val appComponentImpl: AppComponentImpl = this
        @JvmField val interactorsModule: InteractorsModule
        @JvmField val provideAppContextProvider: Provider<Context>
        @JvmField val galvenorManagerProvider: Provider<GalvenorManager>
        @JvmField val serviceDataSharedPrefsProvider: Provider<ServiceDataSharedPrefs>
        @JvmField val appMetricaProvider: Provider<AppMetricaProvider>
        @JvmField val kfcRouterProvider: Provider<KfcRouter>
        @JvmField val bindBottomTabSelectControllerProvider: Provider<BottomTabSelectController>
        @JvmField val provideLoggingInterceptorProvider: Provider<HttpLoggingInterceptor>
        @JvmField val backendConfigSharedPrefsProvider: Provider<BackendConfigSharedPrefs>
        @JvmField val provideConfigProvider: Provider<ConfigRepository>
        @JvmField val dataEncryptorServiceProvider: DataEncryptorService_Factory
        @JvmField val secureTokenStorageProvider: Provider<SecureTokenStorage>
        @JvmField val provideAppAuthAuthorizationServiceProvider: AppAuthModule_ProvideAppAuthAuthorizationServiceFactory
        @JvmField val analyticsServiceProvider: DelegateFactory<Any>
        @JvmField val authStateManagerProvider: Provider<AuthStateManager>
        @JvmField val provideRetrofitProvider: DelegateFactory<Any>
        @JvmField val provideAuthApiProvider: Provider<AuthApi>
        @JvmField val serviceDataRepositoryProvider: DelegateFactory<Any>
        @JvmField val authManagerProvider: DelegateFactory<Any>
        @JvmField val authRepositoryProvider: Provider<AuthRepository>
        @JvmField val authTokenRouterManagerProvider: Provider<AuthTokenRouterManager>
        @JvmField val showNeedAuthAlertInteractorProvider: Provider<ShowNeedAuthAlertInteractor>
        @JvmField val logoutInteractorProvider: LogoutInteractor_Factory
        @JvmField val appAuthLogOutInteractorProvider: AppAuthLogOutInteractor_Factory
        @JvmField val provideUserApiProvider: Provider<UserApi>
        @JvmField val provideLoyaltyApiProvider: Provider<ProfileApi>
        @JvmField val provideDatabaseProvider: Provider<Database>
        @JvmField val userMapperProvider: UserMapper_Factory
        @JvmField val userStatesHelperProvider: UserStatesHelper_Factory
        @JvmField val currencyMapperProvider: Provider<CurrencyMapper>
        @JvmField val imageUrlBuilderProvider: Provider<ImageUrlBuilder>
        @JvmField val orderMapperProvider: OrderMapper_Factory
        @JvmField val userRepositoryProvider: Provider<UserRepository>
        @JvmField val provideCartApiProvider: Provider<CartApi>
        @JvmField val cartMapperProvider: CartMapper_Factory
        @JvmField val provideCheckoutApiProvider: Provider<CheckoutApi>
        @JvmField val permissionsHelperProvider: Provider<PermissionsHelper>
        @JvmField val provideStoreApiProvider: Provider<StoreApi>
        @JvmField val provideCitiesRepositoryProvider: Provider<CitiesRepository>
        @JvmField val defaultStoreInteractorProvider: DefaultStoreInteractor_Factory
        @JvmField val cartRebuilderImplProvider: CartRebuilderImpl_Factory
        @JvmField val chatMemoryStorageProvider: Provider<ChatMemoryStorage>
        @JvmField val provideChatRepositoryProvider: Provider<ChatRepository>
        @JvmField val provideFeedbackApiProvider: Provider<FeedbackApi>
        @JvmField val ratedOrderSharedPrefsProvider: Provider<RatedOrderSharedPrefs>
        @JvmField val provideFeedbackRepositoryProvider: Provider<FeedbackRepository>
        @JvmField val provideGsonProvider: Provider<Gson>
        @JvmField val activeOrdersByCheckoutSharedPrefsProvider: Provider<ActiveOrdersByCheckoutSharedPrefs>
        @JvmField val activeOrderManagerProvider: Provider<ActiveOrderManager>
        @JvmField val provideSpecialPromotionApiProvider: Provider<SpecialPromotionApi>
        @JvmField val specialPromotionRepositoryImplProvider: SpecialPromotionRepositoryImpl_Factory
        @JvmField val specialPromotionRepositoryProvider: Provider<SpecialPromotionRepository>
        @JvmField val unavailableDishesMapperProvider: UnavailableDishesMapper_Factory
        @JvmField val provideDeliveryV2ApiProvider: Provider<DeliveryV2Api>
        @JvmField val provideCartInitializerProvider: DataModule_Companion_ProvideCartInitializerFactory
        @JvmField val provideMainThreadHandlerProvider: Provider<Handler>
        @JvmField val noInternetHandlerProvider: NoInternetHandler_Factory
        @JvmField val frontendLogOutInteractorProvider: DelegateFactory<Any>
        @JvmField val provideGalvenorDeviceUUIDProvider: Provider<GalvenorDeviceUUIDProvider>
        @JvmField val pushTokenManagerProvider: DelegateFactory<Any>
        @JvmField val appsFlyerInstallManagerProvider: AppsFlyerInstallManager_Factory
        @JvmField val installManagerProvider: InstallManager_Factory
        @JvmField val provideCartRepositoryProvider: DelegateFactory<Any>
        @JvmField val providePromoApiProvider: Provider<PromoApi>
        @JvmField val timeFormatUtilProvider: Provider<TimeFormatUtil>
        @JvmField val provideResourceManagerProvider: AppModule_ProvideResourceManagerFactory
        @JvmField val promoCodesMapperProvider: PromoCodesMapper_Factory
        @JvmField val providePromoCodesRepositoryProvider: Provider<PromoCodesRepository>
        @JvmField val memoryStorageProvider: Provider<MemoryStorage>
        @JvmField val provideCartErrorProcessorProvider: DelegateFactory<Any>
        @JvmField val providePromoCodeRepositoryProvider: Provider<CartPromoCodeRepository>
        @JvmField val providePromoCodesInteractorProvider: InteractorsModule_ProvidePromoCodesInteractorFactory
        @JvmField val oneRublePromoUiMapperProvider: OneRublePromoUiMapper_Factory
        @JvmField val oneRublePromoInteractorProvider: Provider<OneRublePromoInteractor>
        @JvmField val promoCodesRefreshProcessorProvider: Provider<PromoCodesRefreshProcessor>
        @JvmField val provideGalvenorRepositoryProvider: DelegateFactory<Any>
        @JvmField val increasedLoyaltyPointsInteractorProvider: IncreasedLoyaltyPointsInteractor_Factory
        @JvmField val specialPromotionInteractorProvider: DelegateFactory<Any>
        @JvmField val appMetricaAnalyticsProvider: AppMetricaAnalytics_Factory
        @JvmField val profileMetricaDataInteractorProvider: ProfileMetricaDataInteractor_Factory
        @JvmField val cityInteractorProvider: CityInteractor_Factory
        @JvmField val userActionsSharedPrefsProvider: Provider<UserActionsSharedPrefs>
        @JvmField val provideUserActionRepositoryProvider: Provider<UserActionRepository>
        @JvmField val frontendLogInInteractorProvider: FrontendLogInInteractor_Factory
        @JvmField val appAuthLogInInteractorProvider: Provider<AppAuthLogInInteractor>
        @JvmField val authLogInRouterInteractorProvider: AuthLogInRouterInteractor_Factory
        @JvmField val cartNeedsAuthorizationHandlerProvider: CartNeedsAuthorizationHandler_Factory
        @JvmField val provideEventProcessorImplProvider: Provider<EventProcessorImpl>
        @JvmField val provideBrandsSharedPreferencesProvider: Provider<BrandsSharedPreferences>
        @JvmField val authLogOutRouterInteractorProvider: AuthLogOutRouterInteractor_Factory
        @JvmField val errorInterceptorProvider: Provider<ErrorInterceptor>
        @JvmField val provideTimeHeaderInterceptorProvider: Provider<TimeHeaderInterceptor>
        @JvmField val provideOkHttpClientProvider: Provider<OkHttpClient>
        @JvmField val provideGsonConverterFactoryProvider: Provider<GsonConverterFactory>
        @JvmField val provideCallAdapterFactoryProvider: Provider<CallAdapter.Factory>
        @JvmField val provideGalvenorApiProvider: Provider<GalvenorApi>
        @JvmField val galvenorEventsProxyProvider: GalvenorEventsProxy_Factory
        @JvmField val kfcAppsFlyerAnalyticsProvider: Provider<KfcAppsFlyerAnalytics>

        /**
         * The modules passed in are the only outside inputs. Every other binding is derived from
         * them inside this constructor, so the order of the assignments below matters. A provider
         * must be assigned before it is passed to another factory, because Kotlin requires each
         * val to be initialized before it is read.
         */
        constructor(
            appModule: AppModule,
            storageModule: StorageModule,
            networkModule: NetworkModule,
            interactorsModule: InteractorsModule,
            utilsModule: UtilsModule,
            notificationSettingsModule: NotificationSettingsModule,
            navigationModule: NavigationModule,
            appAuthModule: AppAuthModule,
        ) {
            this.interactorsModule = interactorsModule
            // The application context is memoized once and shared by every provider below that
            // takes a Context.
            provideAppContextProvider = DoubleCheck.provider(AppModule_ProvideAppContextFactory(appModule))
            // DoubleCheck memoizes the implementation. cast only retypes the provider to the
            // interface the field declares, and does no conversion at runtime.
            galvenorManagerProvider = DoubleCheck.provider(GalvenorManagerImpl_Factory.create()).cast()
            serviceDataSharedPrefsProvider = DoubleCheck.provider(ServiceDataSharedPrefs_Factory(provideAppContextProvider))
            appMetricaProvider = DoubleCheck.provider(AppMetricaProviderImpl_Factory(provideAppContextProvider)).cast()
            kfcRouterProvider = DoubleCheck.provider(KfcRouter_Factory.create())
            bindBottomTabSelectControllerProvider =
                DoubleCheck.provider(NavigationModule_BindBottomTabSelectControllerFactory(navigationModule))
            provideLoggingInterceptorProvider =
                DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory(networkModule))
            backendConfigSharedPrefsProvider = DoubleCheck.provider(BackendConfigSharedPrefs_Factory(provideAppContextProvider))
            // The config depends on backendConfigSharedPrefsProvider, so that assignment has to
            // stay above this one.
            provideConfigProvider =
                DoubleCheck.provider(AppModule_ProvideConfigFactory(appModule, backendConfigSharedPrefsProvider))
            // This factory is local because only dataEncryptorServiceProvider uses it. It is not
            // scoped, so each get builds a new KeyStoreManager.
            val keyStoreManagerFactory = KeyStoreManager_Factory.create()
            // Left unscoped: each SecureTokenStorage, UserMapper or CartMapper that is built gets
            // its own encryptor instance.
            dataEncryptorServiceProvider = DataEncryptorService_Factory(keyStoreManagerFactory)
            secureTokenStorageProvider =
                DoubleCheck.provider(SecureTokenStorage_Factory(provideAppContextProvider, dataEncryptorServiceProvider))
            // Unscoped, so each get asks the module for a fresh authorization service.
            provideAppAuthAuthorizationServiceProvider =
                AppAuthModule_ProvideAppAuthAuthorizationServiceFactory(appAuthModule, provideAppContextProvider)
            // Placeholders for bindings that take part in dependency cycles; their delegates are set further down.
            analyticsServiceProvider = DelegateFactory()
            // Receives the analytics placeholder before its delegate exists. This is allowed
            // because the delegate is only read when get is called, which happens after
            // setDelegate near the end of the constructor. Calling get on the placeholder before
            // then throws.
            authStateManagerProvider = DoubleCheck.provider(
                AuthStateManager_Factory(
                    analyticsServiceProvider.cast(),
                    secureTokenStorageProvider,
                    provideAppAuthAuthorizationServiceProvider,
                ),
            )
            // Retrofit sits in a cycle. It needs the OkHttp client, the client needs the error
            // interceptor, and the interceptor reaches back through the auth classes to APIs built
            // from Retrofit. Every API provider below therefore takes this placeholder, which is
            // filled only once the client has been wired.
            provideRetrofitProvider = DelegateFactory()
            provideAuthApiProvider =
                DoubleCheck.provider(NetworkModule_ProvideAuthApiFactory(networkModule, provideRetrofitProvider.cast()))
            serviceDataRepositoryProvider = DelegateFactory()
            authManagerProvider = DelegateFactory()
            // this. is needed because a local val with the same name is declared a few lines below
            // and would otherwise shadow the field.
            this.authRepositoryProvider = DoubleCheck.provider(
                AuthRepositoryImpl_Factory(
                    provideAuthApiProvider,
                    serviceDataRepositoryProvider.cast(),
                    authManagerProvider.cast(),
                    kfcRouterProvider,
                    analyticsServiceProvider.cast(),
                    provideConfigProvider,
                ),
            ).cast()
            // Closes the cycle between AuthRepository and AuthManager: the repository was built
            // from the placeholder, and the manager is built from the repository. setDelegate may
            // be called only once for each DelegateFactory; a second call throws.
            DelegateFactory.setDelegate(
                authManagerProvider,
                DoubleCheck.provider(AuthManager_Factory(secureTokenStorageProvider, this.authRepositoryProvider)).cast(),
            )
            // authManagerProvider already has its delegate here, but cast is still required
            // because the field is typed DelegateFactory<Any>.
            authTokenRouterManagerProvider = DoubleCheck.provider(
                AuthTokenRouterManager_Factory(provideConfigProvider, authStateManagerProvider, authManagerProvider.cast()),
            )
            showNeedAuthAlertInteractorProvider = DoubleCheck.provider(ShowNeedAuthAlertInteractor_Factory(kfcRouterProvider))
            // Local copy so the next lines read the field through a plain val. It points to the
            // same provider as this.authRepositoryProvider.
            val authRepositoryProvider = this.authRepositoryProvider
            logoutInteractorProvider = LogoutInteractor_Factory(authRepositoryProvider, authManagerProvider.cast())
            appAuthLogOutInteractorProvider = AppAuthLogOutInteractor_Factory(authRepositoryProvider, authStateManagerProvider)
            provideUserApiProvider =
                DoubleCheck.provider(NetworkModule_ProvideUserApiFactory(networkModule, provideRetrofitProvider.cast()))
            provideLoyaltyApiProvider =
                DoubleCheck.provider(NetworkModule_ProvideLoyaltyApiFactory(networkModule, provideRetrofitProvider.cast()))
            provideDatabaseProvider =
                DoubleCheck.provider(StorageModule_ProvideDatabaseFactory(storageModule, provideAppContextProvider))
            // UserMapper is unscoped and takes the service-data placeholder, which is not filled
            // until near the end of the constructor.
            userMapperProvider = UserMapper_Factory(serviceDataRepositoryProvider.cast(), dataEncryptorServiceProvider)
            userStatesHelperProvider = UserStatesHelper_Factory(authTokenRouterManagerProvider, userMapperProvider)
            currencyMapperProvider = DoubleCheck.provider(CurrencyMapper_Factory.create())
            imageUrlBuilderProvider = DoubleCheck.provider(ImageUrlBuilder_Factory(serviceDataRepositoryProvider.cast()))
            orderMapperProvider = OrderMapper_Factory(currencyMapperProvider, imageUrlBuilderProvider)
            // Local because only the user repository uses it. Like every create() factory here, it
            // yields a new mapper on each get.
            val bonusActionsMapperFactory = BonusActionsMapper_Factory.create()
            userRepositoryProvider = DoubleCheck.provider(
                UserRepositoryImpl_Factory(
                    provideUserApiProvider,
                    provideLoyaltyApiProvider,
                    serviceDataRepositoryProvider.cast(),
                    provideDatabaseProvider,
                    userMapperProvider,
                    userStatesHelperProvider,
                    orderMapperProvider,
                    bonusActionsMapperFactory,
                    authTokenRouterManagerProvider,
                ),
            ).cast()
            provideCartApiProvider =
                DoubleCheck.provider(NetworkModule_ProvideCartApiFactory(networkModule, provideRetrofitProvider.cast()))
            cartMapperProvider = CartMapper_Factory(provideAppContextProvider, currencyMapperProvider, dataEncryptorServiceProvider)
            provideCheckoutApiProvider =
                DoubleCheck.provider(NetworkModule_ProvideCheckoutApiFactory(networkModule, provideRetrofitProvider.cast()))
            permissionsHelperProvider = DoubleCheck.provider(PermissionsHelper_Factory(provideAppContextProvider))
            provideStoreApiProvider =
                DoubleCheck.provider(NetworkModule_ProvideStoreApiFactory(networkModule, provideRetrofitProvider.cast()))
            val citiesMapperFactory = CitiesMapper_Factory.create()
            provideCitiesRepositoryProvider = DoubleCheck.provider(
                DataModule_Companion_ProvideCitiesRepositoryFactory(
                    provideStoreApiProvider,
                    provideDatabaseProvider,
                    citiesMapperFactory,
                    serviceDataSharedPrefsProvider,
                ),
            )
            defaultStoreInteractorProvider =
                DefaultStoreInteractor_Factory(provideCitiesRepositoryProvider, serviceDataRepositoryProvider.cast())
            // This and the next two mapper factories are unscoped, so separate factory objects for
            // the same mapper type are interchangeable. Later sites create their own copies for
            // the same reason.
            val deliveryMapperFactory = DeliveryMapper_Factory.create()
            val chosenPaymentMapperFactory = ChosenPaymentMapper_Factory.create()
            cartRebuilderImplProvider = CartRebuilderImpl_Factory(
                provideCartApiProvider,
                provideDatabaseProvider,
                cartMapperProvider,
                deliveryMapperFactory,
                chosenPaymentMapperFactory,
                serviceDataRepositoryProvider.cast(),
                provideCheckoutApiProvider,
                analyticsServiceProvider.cast(),
                permissionsHelperProvider,
                defaultStoreInteractorProvider,
                authTokenRouterManagerProvider,
                userStatesHelperProvider,
            )
            chatMemoryStorageProvider = DoubleCheck.provider(ChatMemoryStorage_Factory.create())
            provideChatRepositoryProvider =
                DoubleCheck.provider(DataModule_Companion_ProvideChatRepositoryFactory(chatMemoryStorageProvider))
            provideFeedbackApiProvider =
                DoubleCheck.provider(NetworkModule_ProvideFeedbackApiFactory(networkModule, provideRetrofitProvider.cast()))
            ratedOrderSharedPrefsProvider = DoubleCheck.provider(RatedOrderSharedPrefs_Factory(provideAppContextProvider))
            provideFeedbackRepositoryProvider = DoubleCheck.provider(
                DataModule_Companion_ProvideFeedbackRepositoryFactory(
                    serviceDataRepositoryProvider.cast(),
                    provideFeedbackApiProvider,
                    ratedOrderSharedPrefsProvider,
                ),
            )
            provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory(networkModule))
            activeOrdersByCheckoutSharedPrefsProvider =
                DoubleCheck.provider(ActiveOrdersByCheckoutSharedPrefs_Factory(provideAppContextProvider, provideGsonProvider))
            activeOrderManagerProvider = DoubleCheck.provider(
                ActiveOrderManager_Factory(
                    serviceDataRepositoryProvider.cast(),
                    provideFeedbackRepositoryProvider,
                    authTokenRouterManagerProvider,
                    provideConfigProvider,
                    activeOrdersByCheckoutSharedPrefsProvider,
                    userRepositoryProvider,
                ),
            )
            provideSpecialPromotionApiProvider = DoubleCheck.provider(
                NetworkModule_ProvideSpecialPromotionApiFactory(networkModule, provideRetrofitProvider.cast()),
            )
            val specialPromotionMapperFactory = SpecialPromotionMapper_Factory.create()
            specialPromotionRepositoryImplProvider = SpecialPromotionRepositoryImpl_Factory(
                provideSpecialPromotionApiProvider,
                serviceDataRepositoryProvider.cast(),
                specialPromotionMapperFactory,
            )
            specialPromotionRepositoryProvider = DoubleCheck.provider(specialPromotionRepositoryImplProvider).cast()
            unavailableDishesMapperProvider = UnavailableDishesMapper_Factory(currencyMapperProvider)
            provideDeliveryV2ApiProvider =
                DoubleCheck.provider(NetworkModule_ProvideDeliveryV2ApiFactory(networkModule, provideRetrofitProvider.cast()))
            val cartInitializerDeliveryMapperFactory = DeliveryMapper_Factory.create()
            val cartInitializerChosenPaymentMapperFactory = ChosenPaymentMapper_Factory.create()
            // Unscoped. Every consumer of the cart initializer gets its own instance, each built
            // with fresh delivery and payment mappers.
            provideCartInitializerProvider = DataModule_Companion_ProvideCartInitializerFactory(
                provideCartApiProvider,
                provideDeliveryV2ApiProvider,
                provideDatabaseProvider,
                cartMapperProvider,
                cartInitializerDeliveryMapperFactory,
                cartInitializerChosenPaymentMapperFactory,
                serviceDataRepositoryProvider.cast(),
                defaultStoreInteractorProvider,
            )
            provideMainThreadHandlerProvider = DoubleCheck.provider(AppModule_ProvideMainThreadHandlerFactory(appModule))
            noInternetHandlerProvider = NoInternetHandler_Factory(kfcRouterProvider)
            frontendLogOutInteractorProvider = DelegateFactory()
            provideGalvenorDeviceUUIDProvider =
                DoubleCheck.provider(DataModule_Companion_ProvideGalvenorDeviceUUIDProviderFactory.create())
            pushTokenManagerProvider = DelegateFactory()
            appsFlyerInstallManagerProvider = AppsFlyerInstallManager_Factory(provideAppContextProvider)
            installManagerProvider = InstallManager_Factory(
                provideAppContextProvider,
                analyticsServiceProvider.cast(),
                appsFlyerInstallManagerProvider,
                userRepositoryProvider,
            )
            // Placeholder for the cart repository. It is read through cast by the promo-code,
            // promotion, login and product bindings below, and is filled only after the cart error
            // processor, which it depends on, has its delegate.
            this.provideCartRepositoryProvider = DelegateFactory()
            providePromoApiProvider =
                DoubleCheck.provider(NetworkModule_ProvidePromoApiFactory(networkModule, provideRetrofitProvider.cast()))
            timeFormatUtilProvider = DoubleCheck.provider(TimeFormatUtil_Factory.create())
            provideResourceManagerProvider = AppModule_ProvideResourceManagerFactory(appModule, provideAppContextProvider)
            promoCodesMapperProvider = PromoCodesMapper_Factory(
                serviceDataRepositoryProvider.cast(),
                timeFormatUtilProvider,
                imageUrlBuilderProvider,
                provideResourceManagerProvider,
            )
            providePromoCodesRepositoryProvider = DoubleCheck.provider(
                DataModule_Companion_ProvidePromoCodesRepositoryFactory(
                    providePromoApiProvider,
                    serviceDataRepositoryProvider.cast(),
                    promoCodesMapperProvider,
                    provideDatabaseProvider,
                ),
            )
            memoryStorageProvider = DoubleCheck.provider(MemoryStorage_Factory.create())
            // The cart error processor needs the event processor. That chain reaches login
            // handling, which in turn needs the cart repository and promo providers built from
            // this placeholder.
            provideCartErrorProcessorProvider = DelegateFactory()
            providePromoCodeRepositoryProvider = DoubleCheck.provider(
                DataModule_Companion_ProvidePromoCodeRepositoryFactory(
                    provideCartApiProvider,
                    serviceDataRepositoryProvider.cast(),
                    memoryStorageProvider,
                    provideCartInitializerProvider,
                    provideCartErrorProcessorProvider.cast(),
                    this.provideCartRepositoryProvider.cast(),
                    defaultStoreInteractorProvider,
                ),
            )
            providePromoCodesInteractorProvider = InteractorsModule_ProvidePromoCodesInteractorFactory(
                interactorsModule,
                providePromoCodesRepositoryProvider,
                this.provideCartRepositoryProvider.cast(),
                providePromoCodeRepositoryProvider,
            )
            oneRublePromoUiMapperProvider = OneRublePromoUiMapper_Factory(provideResourceManagerProvider, imageUrlBuilderProvider)
            // SingleCheck keeps one instance as well, but unlike DoubleCheck it does not lock.
            // Under concurrent first calls the factory can run more than once, and callers may
            // briefly see different instances.
            oneRublePromoInteractorProvider = SingleCheck.provider(
                OneRublePromoInteractor_Factory(
                    providePromoCodesRepositoryProvider,
                    authTokenRouterManagerProvider,
                    oneRublePromoUiMapperProvider,
                    this.provideCartRepositoryProvider.cast(),
                ),
            )
            promoCodesRefreshProcessorProvider = DoubleCheck.provider(
                PromoCodesRefreshProcessor_Factory(
                    this.provideCartRepositoryProvider.cast(),
                    providePromoCodesInteractorProvider,
                    oneRublePromoInteractorProvider,
                    authTokenRouterManagerProvider,
                ),
            )
            // Placeholder for the Galvenor repository. It is filled only after Retrofit and the
            // Galvenor API exist, because the repository needs that API.
            provideGalvenorRepositoryProvider = DelegateFactory()
            increasedLoyaltyPointsInteractorProvider = IncreasedLoyaltyPointsInteractor_Factory(
                provideGalvenorRepositoryProvider.cast(),
                this.provideCartRepositoryProvider.cast(),
                authTokenRouterManagerProvider,
            )
            specialPromotionInteractorProvider = DelegateFactory()
            appMetricaAnalyticsProvider = AppMetricaAnalytics_Factory(provideAppContextProvider, appMetricaProvider)
            profileMetricaDataInteractorProvider = ProfileMetricaDataInteractor_Factory(
                userRepositoryProvider,
                provideGalvenorDeviceUUIDProvider,
                appMetricaAnalyticsProvider,
            )
            cityInteractorProvider = CityInteractor_Factory(provideCitiesRepositoryProvider, serviceDataRepositoryProvider.cast())
            userActionsSharedPrefsProvider = DoubleCheck.provider(UserActionsSharedPrefs_Factory(provideAppContextProvider))
            provideUserActionRepositoryProvider =
                DoubleCheck.provider(DataModule_Companion_ProvideUserActionRepositoryFactory(userActionsSharedPrefsProvider))
            // Unscoped, and it takes several placeholders (push token manager, cart repository,
            // special promotion). Each get builds a new interactor, so it must not be called until
            // all of them are filled.
            frontendLogInInteractorProvider = FrontendLogInInteractor_Factory(
                userRepositoryProvider,
                pushTokenManagerProvider.cast(),
                installManagerProvider,
                this.provideCartRepositoryProvider.cast(),
                analyticsServiceProvider.cast(),
                promoCodesRefreshProcessorProvider,
                increasedLoyaltyPointsInteractorProvider,
                specialPromotionInteractorProvider.cast(),
                profileMetricaDataInteractorProvider,
                cityInteractorProvider,
                provideUserActionRepositoryProvider,
            )
            // Memoized interactor that keeps a reference to the log-out placeholder, which is
            // filled further down once its own dependencies exist.
            appAuthLogInInteractorProvider = DoubleCheck.provider(
                AppAuthLogInInteractor_Factory(
                    provideAppAuthAuthorizationServiceProvider,
                    serviceDataSharedPrefsProvider,
                    frontendLogOutInteractorProvider.cast(),
                    analyticsServiceProvider.cast(),
                    provideGalvenorDeviceUUIDProvider,
                    authStateManagerProvider,
                    provideConfigProvider,
                    appMetricaProvider,
                    frontendLogInInteractorProvider,
                    provideUserActionRepositoryProvider,
                ),
            )
            authLogInRouterInteractorProvider = AuthLogInRouterInteractor_Factory(
                provideConfigProvider,
                kfcRouterProvider,
                appAuthLogInInteractorProvider,
                provideUserActionRepositoryProvider,
            )
            cartNeedsAuthorizationHandlerProvider = CartNeedsAuthorizationHandler_Factory(authLogInRouterInteractorProvider)
            provideEventProcessorImplProvider = DoubleCheck.provider(
                AppModule_ProvideEventProcessorImplFactory(
                    appModule,
                    provideMainThreadHandlerProvider,
                    noInternetHandlerProvider,
                    cartNeedsAuthorizationHandlerProvider,
                ),
            )
            // Fills the cart error processor without DoubleCheck. Every get on the placeholder
            // therefore builds a new processor, each with its own cart rebuilder.
            DelegateFactory.setDelegate(
                provideCartErrorProcessorProvider,
                DataModule_Companion_ProvideCartErrorProcessorFactory(
                    cartRebuilderImplProvider.cast(),
                    provideCartInitializerProvider,
                    provideEventProcessorImplProvider.cast(),
                    defaultStoreInteractorProvider,
                ).cast(),
            )
            provideBrandsSharedPreferencesProvider =
                DoubleCheck.provider(AppModule_ProvideBrandsSharedPreferencesFactory(appModule, provideAppContextProvider))
            // Fills the cart repository placeholder with a memoized instance. It has to come after
            // the cart error processor delegate, since the repository's factory holds that
            // placeholder and the processor must be ready before the first get.
            DelegateFactory.setDelegate(
                this.provideCartRepositoryProvider,
                DoubleCheck.provider(
                    DataModule_Companion_ProvideCartRepositoryFactory(
                        provideCartApiProvider,
                        provideDatabaseProvider,
                        cartMapperProvider,
                        unavailableDishesMapperProvider,
                        provideCartInitializerProvider,
                        serviceDataRepositoryProvider.cast(),
                        permissionsHelperProvider,
                        provideCartErrorProcessorProvider.cast(),
                        analyticsServiceProvider.cast(),
                        defaultStoreInteractorProvider,
                        provideBrandsSharedPreferencesProvider,
                    ),
                ).cast(),
            )
            // Fills the special promotion placeholder. Its dependencies include the cart
            // repository placeholder, which is already filled at this point.
            DelegateFactory.setDelegate(
                specialPromotionInteractorProvider,
                DoubleCheck.provider(
                    SpecialPromotionInteractor_Factory(
                        authTokenRouterManagerProvider,
                        userRepositoryProvider,
                        specialPromotionRepositoryProvider,
                        this.provideCartRepositoryProvider.cast(),
                    ),
                ).cast(),
            )
            // Fills the log-out placeholder used by AppAuthLogInInteractor and by the log-out
            // router below. It shares authManagerProvider and authStateManagerProvider with the
            // login path, so both paths act on the same token state.
            DelegateFactory.setDelegate(
                frontendLogOutInteractorProvider,
                DoubleCheck.provider(
                    FrontendLogOutInteractor_Factory(
                        userRepositoryProvider,
                        cartRebuilderImplProvider.cast(),
                        provideChatRepositoryProvider,
                        activeOrderManagerProvider,
                        specialPromotionInteractorProvider.cast(),
                        authStateManagerProvider,
                        authManagerProvider.cast(),
                        providePromoCodesRepositoryProvider,
                        analyticsServiceProvider.cast(),
                    ),
                ).cast(),
            )
            authLogOutRouterInteractorProvider = AuthLogOutRouterInteractor_Factory(
                provideConfigProvider,
                logoutInteractorProvider,
                appAuthLogOutInteractorProvider,
                frontendLogOutInteractorProvider.cast(),
            )
            // The error interceptor reaches log-out and the need-auth alert. It sits inside the
            // Retrofit cycle, which is why it is built before the client but after the log-out
            // placeholder has its delegate.
            errorInterceptorProvider = DoubleCheck.provider(
                ErrorInterceptor_Factory(
                    authTokenRouterManagerProvider,
                    analyticsServiceProvider.cast(),
                    showNeedAuthAlertInteractorProvider,
                    authLogOutRouterInteractorProvider,
                ),
            )
            provideTimeHeaderInterceptorProvider =
                DoubleCheck.provider(NetworkModule_ProvideTimeHeaderInterceptorFactory(networkModule))
            // The client is memoized, so every API built from Retrofit shares one connection pool
            // and one set of interceptors.
            provideOkHttpClientProvider = DoubleCheck.provider(
                NetworkModule_ProvideOkHttpClientFactory(
                    networkModule,
                    provideLoggingInterceptorProvider,
                    errorInterceptorProvider,
                    provideTimeHeaderInterceptorProvider,
                ),
            )
            provideGsonConverterFactoryProvider =
                DoubleCheck.provider(NetworkModule_ProvideGsonConverterFactoryFactory(networkModule, provideGsonProvider))
            provideCallAdapterFactoryProvider =
                DoubleCheck.provider(NetworkModule_ProvideCallAdapterFactoryFactory(networkModule))
            // From here on, get on any API provider created above can build Retrofit. Before this
            // call it would throw.
            DelegateFactory.setDelegate(
                provideRetrofitProvider,
                DoubleCheck.provider(
                    NetworkModule_ProvideRetrofitFactory(
                        networkModule,
                        provideOkHttpClientProvider,
                        provideGsonConverterFactoryProvider,
                        provideCallAdapterFactoryProvider,
                    ),
                ).cast(),
            )
            // Built after the Retrofit delegate only by position. It would work earlier too, since
            // it also goes through the placeholder.
            provideGalvenorApiProvider =
                DoubleCheck.provider(NetworkModule_ProvideGalvenorApiFactory(networkModule, provideRetrofitProvider.cast()))
            val galvenorMapperFactory = GalvenorMapper_Factory.create()
            // Fills the Galvenor placeholder used by the loyalty points interactor and the events
            // proxy.
            DelegateFactory.setDelegate(
                provideGalvenorRepositoryProvider,
                DoubleCheck.provider(
                    DataModule_Companion_ProvideGalvenorRepositoryFactory(
                        provideAppContextProvider,
                        provideGalvenorApiProvider,
                        serviceDataRepositoryProvider.cast(),
                        galvenorMapperFactory,
                        provideDatabaseProvider,
                    ),
                ).cast(),
            )
            galvenorEventsProxyProvider = GalvenorEventsProxy_Factory(provideGalvenorRepositoryProvider.cast())
            kfcAppsFlyerAnalyticsProvider = DoubleCheck.provider(
                KfcAppsFlyerAnalytics_Factory(
                    provideAppContextProvider,
                    serviceDataSharedPrefsProvider,
                    appsFlyerInstallManagerProvider,
                ),
            )
            kfcFirebaseAnalyticsProvider = DoubleCheck.provider(KfcFirebaseAnalytics_Factory(provideAppContextProvider))
            val moEngageCustomerMapperFactory = MoEngageCustomerMapper_Factory.create()
            moEngageAnalyticsProvider = DoubleCheck.provider(
                MoEngageAnalytics_Factory(
                    userRepositoryProvider,
                    cityInteractorProvider,
                    moEngageCustomerMapperFactory,
                    provideAppContextProvider,
                ),
            )
            val listenCurrentStoreIdInteractorFactory =
                ListenCurrentStoreIdInteractor_Factory(provideDatabaseProvider, serviceDataSharedPrefsProvider)
            getAnalyticsGeneralDataInteractorProvider = SingleCheck.provider(
                GetAnalyticsGeneralDataInteractor_Factory(
                    provideAppContextProvider,
                    userRepositoryProvider,
                    provideGalvenorDeviceUUIDProvider,
                    listenCurrentStoreIdInteractorFactory,
                ),
            )
            // SingleCheck around the implementation, then DoubleCheck around that in the next
            // setDelegate. The outer DoubleCheck is what gives consumers of
            // analyticsServiceProvider one instance under concurrency.
            analyticsServiceImplProvider = SingleCheck.provider(
                AnalyticsServiceImpl_Factory(
                    galvenorEventsProxyProvider,
                    kfcAppsFlyerAnalyticsProvider,
                    kfcFirebaseAnalyticsProvider,
                    appMetricaAnalyticsProvider,
                    moEngageAnalyticsProvider,
                    profileMetricaDataInteractorProvider,
                    getAnalyticsGeneralDataInteractorProvider,
                ),
            )
            // Closes the analytics cycle that began with the first placeholder. Every cast of
            // analyticsServiceProvider above resolves to this instance.
            DelegateFactory.setDelegate(analyticsServiceProvider, DoubleCheck.provider(analyticsServiceImplProvider).cast())
            providePushMessagingServiceProvider = DoubleCheck.provider(
                MobileServicesModule_Companion_ProvidePushMessagingServiceFactory(
                    provideAppContextProvider,
                    analyticsServiceProvider.cast(),
                ),
            )
            providePushMessageParserProvider = DoubleCheck.provider(UtilsModule_ProvidePushMessageParserFactory(utilsModule))
            provideNotificationGeneratorProvider =
                DoubleCheck.provider(UtilsModule_ProvideNotificationGeneratorFactory(utilsModule))
            provideWebimPushProcessorProvider = DoubleCheck.provider(
                UtilsModule_ProvideWebimPushProcessorFactory(
                    utilsModule,
                    providePushMessageParserProvider,
                    provideNotificationGeneratorProvider,
                ),
            )
            messagingManagerProvider = DoubleCheck.provider(
                MessagingManager_Factory(
                    providePushMessagingServiceProvider,
                    provideWebimPushProcessorProvider,
                    provideAppContextProvider,
                    provideConfigProvider,
                ),
            )
            val pushTokenMapperFactory = PushTokenMapper_Factory.create()
            // Fills the push token placeholder. The login interactor, the app initializer and the
            // service-data repository hold it.
            DelegateFactory.setDelegate(
                pushTokenManagerProvider,
                DoubleCheck.provider(
                    PushTokenManager_Factory(
                        pushTokenMapperFactory,
                        messagingManagerProvider,
                        secureTokenStorageProvider,
                        provideAppContextProvider,
                        authTokenRouterManagerProvider,
                        provideLoyaltyApiProvider,
                        serviceDataRepositoryProvider.cast(),
                    ),
                ).cast(),
            )
            // The service-data repository needs the push token manager, so it is the last
            // placeholder to be filled. Nearly every repository above holds the service-data
            // placeholder, so none of them may be fetched before the next line runs.
            serviceDataRepositoryImplProvider = ServiceDataRepositoryImpl_Factory(
                serviceDataSharedPrefsProvider,
                pushTokenManagerProvider.cast(),
                memoryStorageProvider,
                provideGalvenorDeviceUUIDProvider,
                authTokenRouterManagerProvider,
            )
            // After this, every DelegateFactory in the component has its delegate.
            DelegateFactory.setDelegate(serviceDataRepositoryProvider, DoubleCheck.provider(serviceDataRepositoryImplProvider).cast())
            provideAppUpdateDataRepositoryProvider = DoubleCheck.provider(
                DataModule_Companion_ProvideAppUpdateDataRepositoryFactory(
                    provideAppContextProvider,
                    provideConfigProvider,
                    serviceDataRepositoryProvider.cast(),
                ),
            )
            provideAppUpdateInteractorProvider = InteractorsModule_ProvideAppUpdateInteractorFactory(
                interactorsModule,
                provideAppUpdateDataRepositoryProvider,
                serviceDataRepositoryProvider.cast(),
            )
            currentLocationManagerImplProvider = DoubleCheck.provider(CurrentLocationManagerImpl_Factory(provideAppContextProvider))
            listenLoggingLocationInteractorProvider =
                DoubleCheck.provider(ListenLoggingLocationInteractor_Factory(currentLocationManagerImplProvider.cast()))
            provideLocationCheckerProvider =
                DoubleCheck.provider(UtilsModule_ProvideLocationCheckerFactory(utilsModule, provideAppContextProvider))
            loyaltyStoresRepositoryImplProvider =
                LoyaltyStoresRepositoryImpl_Factory(provideStoreApiProvider, serviceDataRepositoryProvider.cast())
            // Memoizes the loyalty stores implementation, while the raw factory field stays
            // unscoped.
            loyaltyStoresRepositoryProvider = DoubleCheck.provider(loyaltyStoresRepositoryImplProvider).cast()
            loyaltyToDeliveryMemoryStorageProvider = DoubleCheck.provider(LoyaltyToDeliveryMemoryStorage_Factory.create())
            allowLoyaltyDeliveryInteractorProvider = AllowLoyaltyDeliveryInteractor_Factory(
                loyaltyStoresRepositoryProvider,
                serviceDataRepositoryProvider.cast(),
                loyaltyToDeliveryMemoryStorageProvider,
            )
            selectedDeliveryServiceSharedPrefProvider =
                SelectedDeliveryServiceSharedPref_Factory(provideAppContextProvider, provideGsonProvider)
            val storesMapperFactory = StoresMapper_Factory.create()
            provideStoresRepositoryProvider = DoubleCheck.provider(
                DataModule_Companion_ProvideStoresRepositoryFactory(
                    provideStoreApiProvider,
                    provideDeliveryV2ApiProvider,
                    serviceDataRepositoryProvider.cast(),
                    provideDatabaseProvider,
                    storesMapperFactory,
                    provideCartInitializerProvider,
                    provideCartErrorProcessorProvider.cast(),
                    analyticsServiceProvider.cast(),
                    defaultStoreInteractorProvider,
                    allowLoyaltyDeliveryInteractorProvider,
                    selectedDeliveryServiceSharedPrefProvider,
                ),
            )
            provideStoreAndCitiesUpdateInteractorProvider = InteractorsModule_ProvideStoreAndCitiesUpdateInteractorFactory(
                interactorsModule,
                provideStoresRepositoryProvider,
                provideCitiesRepositoryProvider,
                serviceDataRepositoryProvider.cast(),
            )
            provideAdapterWebimApiProvider =
                DoubleCheck.provider(NetworkModule_ProvideAdapterWebimApiFactory(networkModule, provideRetrofitProvider.cast()))
            val webimDateFormatterFactory = WebimDateFormatter_Factory.create()
            provideWebimAuthRepositoryProvider = DoubleCheck.provider(
                DataModule_Companion_ProvideWebimAuthRepositoryFactory(provideAdapterWebimApiProvider, webimDateFormatterFactory),
            )
            provideAuthWebimErrorProcessorProvider = DataModule_Companion_ProvideAuthWebimErrorProcessorFactory(provideGsonProvider)
            webimUserInfoInteractorProvider = WebimUserInfoInteractor_Factory(
                userRepositoryProvider,
                provideWebimAuthRepositoryProvider,
                serviceDataRepositoryProvider.cast(),
                provideAuthWebimErrorProcessorProvider,
                analyticsServiceProvider.cast(),
            )
            modifiersMapperProvider = ModifiersMapper_Factory(currencyMapperProvider)
            menuMapperProvider = MenuMapper_Factory(modifiersMapperProvider, currencyMapperProvider)
            val menuFilterConfigFactory = MenuFilterConfig_Factory.create()
            menuFilterProvider = MenuFilter_Factory(menuFilterConfigFactory)
            provideMenuApiProvider =
                DoubleCheck.provider(NetworkModule_ProvideMenuApiFactory(networkModule, provideRetrofitProvider.cast()))
            menuMemoryStorageProvider = DoubleCheck.provider(MenuMemoryStorage_Factory.create())
            currentOrderTypeInteractorProvider =
                CurrentOrderTypeInteractor_Factory(provideDatabaseProvider, cartMapperProvider, provideConfigProvider)
            menuRepositoryImplProvider = DoubleCheck.provider(
                MenuRepositoryImpl_Factory(
                    serviceDataRepositoryProvider.cast(),
                    provideConfigProvider,
                    menuMapperProvider,
                    menuFilterProvider,
                    provideMenuApiProvider,
                    provideDatabaseProvider,
                    defaultStoreInteractorProvider,
                    menuMemoryStorageProvider,
                    currentOrderTypeInteractorProvider,
                    timeFormatUtilProvider,
                ),
            )
            menuUpdateErrorProcessorProvider = MenuUpdateErrorProcessor_Factory(provideConfigProvider)
            val androidHtmlParserFactory = AndroidHtmlParser_Factory.create()
            progressPromoInteractorProvider = DoubleCheck.provider(
                ProgressPromoInteractor_Factory(
                    providePromoCodesRepositoryProvider,
                    userRepositoryProvider,
                    imageUrlBuilderProvider,
                    authTokenRouterManagerProvider,
                    androidHtmlParserFactory,
                ),
            )
            // One memoized instance is viewed under three types. The interactor receives the same
            // repository three times, once for each role it expects.
            val menuRepositoryProvider: Provider<MenuRepositoryImpl> = menuRepositoryImplProvider
            menuUpdateInteractorProvider = MenuUpdateInteractor_Factory(
                menuRepositoryProvider.cast(),
                menuRepositoryProvider.cast(),
                menuRepositoryProvider.cast(),
                menuUpdateErrorProcessorProvider,
                provideConfigProvider,
                serviceDataRepositoryProvider.cast(),
                progressPromoInteractorProvider,
                oneRublePromoInteractorProvider,
            )
            productMapperProvider = ProductMapper_Factory(modifiersMapperProvider, currencyMapperProvider)
            provideProductTypeRepositoryProvider = DoubleCheck.provider(
                DataModule_Companion_ProvideProductTypeRepositoryFactory(
                    provideDatabaseProvider,
                    productMapperProvider,
                    serviceDataRepositoryProvider.cast(),
                ),
            )
            provideLocalTimeProviderProvider = UtilsModule_ProvideLocalTimeProviderFactory(utilsModule)
            val icalHelperFactory = IcalHelper_Factory.create()
            dishAvailabilityInteractorProvider = DishAvailabilityInteractor_Factory(icalHelperFactory, provideLocalTimeProviderProvider)
            productInteractorProvider = ProductInteractor_Factory(
                menuRepositoryImplProvider.cast(),
                provideStoresRepositoryProvider,
                provideCitiesRepositoryProvider,
                provideProductTypeRepositoryProvider,
                this.provideCartRepositoryProvider.cast(),
                dishAvailabilityInteractorProvider,
                serviceDataRepositoryProvider.cast(),
            )
            provideKFCBottomTabBarRepositoryProvider = DoubleCheck.provider(
                DataModule_Companion_ProvideKFCBottomTabBarRepositoryFactory(
                    provideDatabaseProvider,
                    this.provideCartRepositoryProvider.cast(),
                    productInteractorProvider,
                ),
            )
            countryHelperProvider = CountryHelper_Factory(provideAppContextProvider, serviceDataRepositoryProvider.cast())
            unifiedApiAvailabilityProvider = SingleCheck.provider(UnifiedApiAvailability_Factory(provideAppContextProvider))
            provideKfcApplicationInitializerProvider = DoubleCheck.provider(
                AppModule_ProvideKfcApplicationInitializerFactory(
                    appModule,
                    provideAppContextProvider,
                    provideKFCBottomTabBarRepositoryProvider,
                    countryHelperProvider,
                    userActionsSharedPrefsProvider,
                    analyticsServiceProvider.cast(),
                    serviceDataRepositoryProvider.cast(),
                    kfcAppsFlyerAnalyticsProvider,
                    moEngageAnalyticsProvider,
                    promoCodesRefreshProcessorProvider,
                    pushTokenManagerProvider.cast(),
                    unifiedApiAvailabilityProvider,
                ),
            )
            provideDeviceApiProvider =
                DoubleCheck.provider(NetworkModule_ProvideDeviceApiFactory(networkModule, provideRetrofitProvider.cast()))
            provideBrowserAllowListProvider = AppAuthModule_ProvideBrowserAllowListFactory(appAuthModule)
            checkAvailableBrowsersForAppAuthInteractorProvider =
                CheckAvailableBrowsersForAppAuthInteractor_Factory(provideAppContextProvider, provideBrowserAllowListProvider)
            val backendConfigMapperFactory = BackendConfigMapper_Factory.create()
            backendConfigRepositoryProvider = DoubleCheck.provider(
                BackendConfigRepository_Factory(
                    serviceDataRepositoryProvider.cast(),
                    provideDeviceApiProvider,
                    backendConfigMapperFactory,
                    backendConfigSharedPrefsProvider,
                    checkAvailableBrowsersForAppAuthInteractorProvider,
                ),
            )
            // A separate KeyStoreManager factory for the view model factory. It is unscoped like
            // the first one, so its instances are not shared with the encryptor.
            val viewModelKeyStoreManagerFactory = KeyStoreManager_Factory.create()
            nativeModuleViewModelFactoryProvider = NativeModuleViewModelFactory_Factory(
                bindBottomTabSelectControllerProvider,
                serviceDataRepositoryProvider.cast(),
                provideUserActionRepositoryProvider,
                provideConfigProvider,
                kfcRouterProvider,
                authTokenRouterManagerProvider,
                analyticsServiceProvider.cast(),
                provideAppUpdateInteractorProvider,
                activeOrderManagerProvider,
                listenLoggingLocationInteractorProvider,
                provideLocationCheckerProvider,
                cityInteractorProvider,
                provideStoreAndCitiesUpdateInteractorProvider,
                webimUserInfoInteractorProvider,
                userRepositoryProvider,
                menuUpdateInteractorProvider,
                provideKfcApplicationInitializerProvider,
                allowLoyaltyDeliveryInteractorProvider,
                this.provideCartRepositoryProvider.cast(),
                promoCodesRefreshProcessorProvider,
                providePromoCodesRepositoryProvider,
                defaultStoreInteractorProvider,
                appAuthLogInInteractorProvider,
                backendConfigRepositoryProvider,
                showNeedAuthAlertInteractorProvider,
                viewModelKeyStoreManagerFactory,
                authLogInRouterInteractorProvider,
                specialPromotionInteractorProvider.cast(),
            )
            // The view model factory provider is wrapped in its assisted-creation implementation.
            // InstanceFactory then hands out that same object on every get.
            val nativeModuleViewModelFactory = NativeModuleViewModelFactory_Factory_Impl(nativeModuleViewModelFactoryProvider)
            nativeModuleViewModelFactoryFactoryProvider = InstanceFactory(nativeModuleViewModelFactory)
            deeplinkHandlerProvider = DeeplinkHandler_Factory(
                kfcRouterProvider,
                serviceDataRepositoryProvider.cast(),
                authTokenRouterManagerProvider,
                analyticsServiceProvider.cast(),
                provideProductTypeRepositoryProvider,
                authLogInRouterInteractorProvider,
            )
            apiAvailabilityServicesProvider = DoubleCheck.provider(ApiAvailabilityServicesImpl_Factory.create()).cast()
            dynamicLinksInitiatorImplProvider = DynamicLinksInitiatorImpl_Factory(
                deeplinkHandlerProvider,
                apiAvailabilityServicesProvider,
                provideAppContextProvider,
            )
            // Memoizes the deeplink initiator, although deeplinkHandlerProvider itself remains
            // unscoped.
            dynamicLinksInitiatorProvider = DoubleCheck.provider(dynamicLinksInitiatorImplProvider).cast()
            provideCiceroneProvider = DoubleCheck.provider(NavigationModule_ProvideCiceroneFactory(navigationModule, kfcRouterProvider))
            provideNavigatorHolderProvider =
                DoubleCheck.provider(NavigationModule_ProvideNavigatorHolderFactory(navigationModule, provideCiceroneProvider))
            provideVibrationImpactListProvider =
                DoubleCheck.provider(DataModule_Companion_ProvideVibrationImpactListFactory(provideAppContextProvider))
            provideDefaultVibrationImpactProvider =
                DoubleCheck.provider(DataModule_Companion_ProvideDefaultVibrationImpactFactory(provideAppContextProvider))
            val timeSelectMapperFactory = TimeSelectMapper_Factory.create()
            provideTimeSelectRepositoryProvider = DoubleCheck.provider(
                DataModule_Companion_ProvideTimeSelectRepositoryFactory(
                    provideCartInitializerProvider,
                    provideDeliveryV2ApiProvider,
                    provideDatabaseProvider,
                    timeSelectMapperFactory,
                    serviceDataRepositoryProvider.cast(),
                    provideCartErrorProcessorProvider.cast(),
                    this.provideCartRepositoryProvider.cast(),
                ),
            )
            provideCartItemRepositoryProvider = DoubleCheck.provider(
                DataModule_Companion_ProvideCartItemRepositoryFactory(
                    cartRebuilderImplProvider.cast(),
                    provideCartErrorProcessorProvider.cast(),
                ),
            )
            paymentMethodMapperProvider = PaymentMethodMapper_Factory(provideAppContextProvider)
            val paymentsChosenPaymentMapperFactory = ChosenPaymentMapper_Factory.create()
            providePaymentsRepositoryProvider = DoubleCheck.provider(
                DataModule_Companion_ProvidePaymentsRepositoryFactory(
                    provideCartApiProvider,
                    provideDatabaseProvider,
                    paymentMethodMapperProvider,
                    paymentsChosenPaymentMapperFactory,
                    serviceDataRepositoryProvider.cast(),
                ),
            )
            provideGeoApiProvider =
                DoubleCheck.provider(NetworkModule_ProvideGeoApiFactory(networkModule, provideRetrofitProvider.cast()))
            provideSearchManagerProvider = DoubleCheck.provider(UtilsModule_ProvideSearchManagerFactory(utilsModule))
            val addressDeliveryMapperFactory = DeliveryMapper_Factory.create()
            val myAddressesMapperFactory = MyAddressesMapper_Factory.create()
            provideDeliveryRepositoryProvider = DoubleCheck.provider(
                DataModule_Companion_ProvideDeliveryRepositoryFactory(
                    provideGeoApiProvider,
                    provideDeliveryV2ApiProvider,
                    provideDatabaseProvider,
                    addressDeliveryMapperFactory,
                    myAddressesMapperFactory,
                    serviceDataRepositoryProvider.cast(),
                    provideCartInitializerProvider,
                    provideCartErrorProcessorProvider.cast(),
                    provideSearchManagerProvider,
                    defaultStoreInteractorProvider,
                    allowLoyaltyDeliveryInteractorProvider,
                    selectedDeliveryServiceSharedPrefProvider,
                ),
            )
            provideRecommendationsApiProvider = DoubleCheck.provider(
                NetworkModule_ProvideRecommendationsApiFactory(networkModule, provideRetrofitProvider.cast()),
            )
            provideRecommendationsRepositoryProvider = DoubleCheck.provider(
                DataModule_Companion_ProvideRecommendationsRepositoryFactory(
                    provideRecommendationsApiProvider,
                    serviceDataRepositoryProvider.cast(),
                    defaultStoreInteractorProvider,
                ),
            )
            sphericalUtilProvider = DoubleCheck.provider(SphericalUtilImpl_Factory.create()).cast()
            oneRublePromoRepositoryImplProvider =
                OneRublePromoRepositoryImpl_Factory(provideDatabaseProvider, providePromoCodesRepositoryProvider)
            orderHistoryErrorProcessorProvider = DoubleCheck.provider(OrderHistoryErrorProcessor_Factory.create())
            provideOrderStatusRepositoryProvider = DoubleCheck.provider(
                DataModule_Companion_ProvideOrderStatusRepositoryFactory(
                    provideCheckoutApiProvider,
                    serviceDataRepositoryProvider.cast(),
                    provideDatabaseProvider,
                    analyticsServiceProvider.cast(),
                    orderMapperProvider,
                    orderHistoryErrorProcessorProvider,
                ),
            )
            provideOpenAppHelperProvider =
                DoubleCheck.provider(UtilsModule_ProvideOpenAppHelperFactory(utilsModule, provideAppContextProvider))
            providePaymentApiProvider =
                DoubleCheck.provider(NetworkModule_ProvidePaymentApiFactory(networkModule, provideRetrofitProvider.cast()))
            checkoutUUIDPrefsProvider = DoubleCheck.provider(CheckoutUUIDPrefs_Factory(provideAppContextProvider))
            checkoutUUIDHelperProvider = CheckoutUUIDHelper_Factory(checkoutUUIDPrefsProvider)
            val paymentMapperFactory = PaymentMapper_Factory.create()
            val paymentErrorProcessorFactory = PaymentErrorProcessor_Factory.create()
            providePaymentRepositoryProvider = DoubleCheck.provider(
                DataModule_Companion_ProvidePaymentRepositoryFactory(
                    serviceDataRepositoryProvider.cast(),
                    providePaymentApiProvider,
                    provideCheckoutApiProvider,
                    paymentMapperFactory,
                    paymentErrorProcessorFactory,
                    activeOrdersByCheckoutSharedPrefsProvider,
                    activeOrderManagerProvider,
                    checkoutUUIDHelperProvider,
                ),
            )
            provideCheckoutTimeSelectInteractorProvider = InteractorsModule_ProvideCheckoutTimeSelectInteractorFactory(
                interactorsModule,
                provideTimeSelectRepositoryProvider,
                this.provideCartRepositoryProvider.cast(),
            )
            provideSubscriptionRepositoryProvider =
                NotificationSettingsModule_ProvideSubscriptionRepositoryFactory(notificationSettingsModule, userRepositoryProvider)
            provideSubscriptionInteractorProvider = NotificationSettingsModule_ProvideSubscriptionInteractorFactory(
                notificationSettingsModule,
                provideSubscriptionRepositoryProvider,
            )
            providePaymentCardsInteractorProvider = InteractorsModule_ProvidePaymentCardsInteractorFactory(
                interactorsModule,
                providePaymentRepositoryProvider,
                provideConfigProvider,
            )
            recommendationsMapperProvider = RecommendationsMapper_Factory(imageUrlBuilderProvider)
            recSetControllerProvider = DoubleCheck.provider(RecSetController_Factory(recommendationsMapperProvider))
            val rescheduleTimeSelectMapperFactory = TimeSelectMapper_Factory.create()
            provideRescheduleTimeSelectRepositoryProvider = DoubleCheck.provider(
                DataModule_Companion_ProvideRescheduleTimeSelectRepositoryFactory(
                    provideDeliveryV2ApiProvider,
                    rescheduleTimeSelectMapperFactory,
                    provideOrderStatusRepositoryProvider,
                    serviceDataRepositoryProvider.cast(),
                    provideDatabaseProvider,
                ),
            )
            provideUnavailableDishesRepositoryProvider = DoubleCheck.provider(
                DataModule_Companion_ProvideUnavailableDishesRepositoryFactory(
                    provideDatabaseProvider,
                    unavailableDishesMapperProvider,
                    cartRebuilderImplProvider.cast(),
                    provideCartErrorProcessorProvider.cast(),
                ),
            )
            provideCartDeliveryInteractorProvider = InteractorsModule_ProvideCartDeliveryInteractorFactory(
                interactorsModule,
                this.provideCartRepositoryProvider.cast(),
                cityInteractorProvider,
                provideAppContextProvider,
                provideStoresRepositoryProvider,
            )
            sendOrderRateLaterInteractorProvider =
                DoubleCheck.provider(SendOrderRateLaterInteractor_Factory(provideFeedbackRepositoryProvider))
            provideProfileDataInteractorProvider = InteractorsModule_ProvideProfileDataInteractorFactory(
                interactorsModule,
                this.provideCartRepositoryProvider.cast(),
                provideChatRepositoryProvider,
                userRepositoryProvider,
            )
            chatInitializerProvider = DoubleCheck.provider(
                ChatInitializer_Factory(
                    provideAppContextProvider,
                    webimUserInfoInteractorProvider,
                    provideChatRepositoryProvider,
                    analyticsServiceProvider.cast(),
                    provideConfigProvider,
                ),
            )
            firstEditEmailSharedPrefsProvider = DoubleCheck.provider(FirstEditEmailSharedPrefs_Factory(provideAppContextProvider))
            provideContentApiProvider =
                DoubleCheck.provider(NetworkModule_ProvideContentApiFactory(networkModule, provideRetrofitProvider.cast()))
            newsMemoryStorageProvider = DoubleCheck.provider(NewsMemoryStorage_Factory.create())
            val newsMapperFactory = NewsMapper_Factory.create()
            provideNewsRepositoryProvider = DoubleCheck.provider(
                DataModule_Companion_ProvideNewsRepositoryFactory(
                    provideContentApiProvider,
                    provideDatabaseProvider,
                    serviceDataRepositoryProvider.cast(),
                    newsMemoryStorageProvider,
                    newsMapperFactory,
                ),
            )
            // A local copy of the cart repository field, used only by the last few bindings. It is
            // the same provider.
            val provideCartRepositoryProvider = this.provideCartRepositoryProvider
            provideNewsInteractorProvider = InteractorsModule_ProvideNewsInteractorFactory(
                interactorsModule,
                provideNewsRepositoryProvider,
                provideCartRepositoryProvider.cast(),
                defaultStoreInteractorProvider,
            )
            provideDeliveryLadderInteractorProvider = InteractorsModule_ProvideDeliveryLadderInteractorFactory(
                interactorsModule,
                provideCartRepositoryProvider.cast(),
                provideConfigProvider,
            )
            provideNetworkRepositoryProvider =
                DoubleCheck.provider(DataModule_Companion_ProvideNetworkRepositoryFactory(provideAppContextProvider))
            supportRepositoryProvider = DoubleCheck.provider(
                SupportRepositoryImpl_Factory(provideConfigProvider, serviceDataRepositoryProvider.cast()),
            ).cast()
            provideKioskApiProvider =
                DoubleCheck.provider(NetworkModule_ProvideKioskApiFactory(networkModule, provideRetrofitProvider.cast()))
            provideKioskRepositoryProvider = DoubleCheck.provider(
                DataModule_Companion_ProvideKioskRepositoryFactory(provideKioskApiProvider, serviceDataRepositoryProvider.cast()),
            )
        }

        // Views a provider under the element type the receiving factory expects; the graph's bindings guarantee it.
        @Suppress("UNCHECKED_CAST")
        private fun <T> Provider<*>.cast(): Provider<T> = this as Provider<T>
    }
}
