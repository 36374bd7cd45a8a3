package com.cymero.di.component

import android.content.Context
import com.github.terrakok.cicerone.NavigatorHolder
import com.google.gson.Gson
import com.cymero.MainApplication
import com.cymero.data.base.BackendUrlsInitializer
import com.cymero.data.mappers.user.UserMapper_Factory
import com.cymero.data.memory_storage.ChatMemoryStorage
import com.cymero.data.room.Database
import com.cymero.data.shared_prefs.ActiveOrdersByCheckoutSharedPrefs
import com.cymero.data.shared_prefs.ServiceDataSharedPrefs
import com.cymero.data.shared_prefs.tokens.SecureTokenStorage
import com.cymero.data.utils.cart_rebuilder.CartRebuilderImpl_Factory
import com.cymero.data.utils.encryption.DataEncryptorService_Factory
import com.cymero.di.factories.NativeModuleViewModelFactory
import com.cymero.di.module.AppAuthModule_ProvideAppAuthAuthorizationServiceFactory
import com.cymero.di.module.InteractorsModule
import com.cymero.domain.models.CurrencyMapper
import com.cymero.domain.repositories.ChatRepository
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserActionRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.domain.service.ActiveOrderManager
import com.cymero.kfc_analytics_module.appMetrica.AppMetricaAnalytics
import com.cymero.kfc_analytics_module.appMetrica.domain.AppMetricaProvider
import com.cymero.kfc_analytics_module.moEngage.MoEngageInitiator
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.app_update.presentation.ui.AppUpdateFragmentMvp
import com.cymero.modules.app_update.presentation.ui.AppUpdateModalFragment
import com.cymero.modules.auth.di.AuthWebViewComponent
import com.cymero.modules.auth.domain.AuthLogInRouterInteractor
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.auth.domain.interactors.AppAuthLogInInteractor
import com.cymero.modules.auth.domain.interactors.AppAuthLogOutInteractor_Factory
import com.cymero.modules.auth.domain.interactors.LogoutInteractor_Factory
import com.cymero.modules.auth.domain.interactors.ShowNeedAuthAlertInteractor
import com.cymero.modules.auth.domain.repositories.AuthRepository
import com.cymero.modules.auth.domain.tokenManagers.AuthStateManager
import com.cymero.modules.bonus_history.di.BonusHistoryComponent
import com.cymero.modules.bonus_history.di.BonusHistoryDetailsComponent
import com.cymero.modules.cart.data.mappers.CartMapper_Factory
import com.cymero.modules.cart.di.CartScreenComponent
import com.cymero.modules.cart.di.OneRubleAllPromotionsComponent
import com.cymero.modules.cart.di.PaymentMethodScreenComponent
import com.cymero.modules.cart.di.RescheduleSelectTimeComponent
import com.cymero.modules.cart.di.SelectTimeScreenComponent
import com.cymero.modules.cart.di.UnavailableDishesComponent
import com.cymero.modules.cart.presentation.presenters.OneRubleAllPromotionsPresenter
import com.cymero.modules.cart.presentation.ui.fragments.host.CartHostFragmentMvp
import com.cymero.modules.chat_unavailable.di.components.ChatUnavailableComponent
import com.cymero.modules.config.data.shared_prefs.BackendConfigSharedPrefs
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.delete_account.di.DeleteAccountComponent
import com.cymero.modules.long_distance_dialog.di.LongDistanceBottomSheetSubComponent
import com.cymero.modules.loyalty_dish_selector.di.LoyaltyDishSelectorSubComponent
import com.cymero.modules.loyalty_levels.di.LoyaltyLevelsComponent
import com.cymero.modules.map.di.MapScreenComponent
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor_Factory
import com.cymero.modules.map.domain.repositories.CitiesRepository
import com.cymero.modules.menu.di.MenuScreenComponent
import com.cymero.modules.news.di.NewsScreenComponent
import com.cymero.modules.notifications.di.NotificationSettingsComponent
import com.cymero.modules.onboarding.di.OnboardingComponent
import com.cymero.modules.onboardingLoyalty.di.LoyaltyOnBoardingComponent
import com.cymero.modules.one_ruble_promo.di.OneRubleProductsComponent
import com.cymero.modules.order_history.data.mappers.OrderMapper_Factory
import com.cymero.modules.order_history.di.components.OrderHistoryComponent
import com.cymero.modules.order_status.data.shared_prefs.RatedOrderSharedPrefs
import com.cymero.modules.order_status.di.OrderStatusScreenComponent
import com.cymero.modules.payment.di.AddCardScreenComponent
import com.cymero.modules.payment.di.PaymentScreenComponent
import com.cymero.modules.payment.utils.platform_pay.GooglePayService
import com.cymero.modules.permission_denied_dialog.ui.dialog_fragments.PermissionDeniedDialogFragment
import com.cymero.modules.product.domain.repositories.ProductRepository
import com.cymero.modules.profile.data.error_processor.AuthWebimErrorProcessorImpl
import com.cymero.modules.profile.domain.interactors.WebimUserInfoInteractor
import com.cymero.modules.profile.domain.repository.WebimAuthRepository
import com.cymero.modules.promotions.di.CouponsFeedComponent
import com.cymero.modules.promotions.di.PromoCodeDetailsComponent
import com.cymero.modules.promotions.di.PromotionDetailsComponent
import com.cymero.modules.qrcode.di.InitialScannerComponent
import com.cymero.modules.qrcode.di.ScanResultComponent
import com.cymero.modules.rateorder.data.api.FeedbackApi
import com.cymero.modules.rateorder.di.RateOrderScreenComponent
import com.cymero.modules.rateorder.di.RateOrderWebViewScreenComponent
import com.cymero.modules.rateorder.di.global.RateOrderGlobalScreenComponent
import com.cymero.modules.rateorder.domain.repositories.FeedbackRepository
import com.cymero.modules.recommendations.di.RecommendationsDialogComponent
import com.cymero.modules.recommendations.sets.di.RecSetGroupPagerComponent
import com.cymero.modules.recommendations.sets.di.RecSetsPresenterComponent
import com.cymero.modules.saved_payments.di.SavedPaymentsComponent
import com.cymero.modules.special_promotion.data.repositories.SpecialPromotionRepositoryImpl_Factory
import com.cymero.modules.special_promotion.domain.repositories.SpecialPromotionRepository
import com.cymero.modules.support.di.SupportComponent
import com.cymero.navigation.BottomTabSelectController
import com.cymero.navigation.DeeplinkHandler
import com.cymero.navigation.DeeplinkManager
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.bottom_navigation.BottomNavigationListener
import com.cymero.navigation.bottom_navigation.CustomNavigationView
import com.cymero.network.api.AuthApi
import com.cymero.network.api.CartApi
import com.cymero.network.api.CheckoutApi
import com.cymero.network.api.ProfileApi
import com.cymero.network.api.SpecialPromotionApi
import com.cymero.network.api.StoreApi
import com.cymero.network.api.UserApi
import com.cymero.push.GoogleFirebaseMessagingService
import com.cymero.push.di.PushComponent
import com.cymero.services.dynamic_links.DynamicLinksInitiator
import com.cymero.services.galvenor.GalvenorManager
import com.cymero.ui.activities.NativeModuleActivity
import com.cymero.ui.fragments.NotificationPermissionFragmentMvp
import com.cymero.utils.AppSetup
import com.cymero.utils.permissions.PermissionsHelper
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import com.cymero.utils.user.states.UserStatesHelper_Factory
import dagger.internal.DaggerGenerated
import dagger.internal.DelegateFactory
import dagger.internal.InstanceFactory
import javax.inject.Provider
import okhttp3.logging.HttpLoggingInterceptor

@DaggerGenerated
class DaggerAppComponent {

    /**
     * The root component. Each xxxComponent() method returns a new subcomponent bound to this
     * instance, and each inject() method assigns fields on the target object from this component's
     * providers.
     */
    class AppComponentImpl : AppComponent {
        /**
         * Holds a reference to this component so that each subcomponent below receives the same
         * parent instance and can reach the parent's providers.
         */
        @JvmField val appComponentImpl: AppComponentImpl = this
        @JvmField val interactorsModule: InteractorsModule
        @JvmField val contextProvider: Provider<Context>
        @JvmField val galvenorManagerProvider: Provider<GalvenorManager>
        @JvmField val serviceDataSharedPrefsProvider: Provider<ServiceDataSharedPrefs>
        @JvmField val appMetricaProviderProvider: Provider<AppMetricaProvider>
        @JvmField val kfcRouterProvider: Provider<KfcRouter>
        @JvmField val bottomTabSelectControllerProvider: Provider<BottomTabSelectController>
        @JvmField val httpLoggingInterceptorProvider: Provider<HttpLoggingInterceptor>
        @JvmField val backendConfigSharedPrefsProvider: Provider<BackendConfigSharedPrefs>
        @JvmField val configRepositoryProvider: Provider<ConfigRepository>
        @JvmField val dataEncryptorServiceFactory: DataEncryptorService_Factory
        @JvmField val secureTokenStorageProvider: Provider<SecureTokenStorage>
        @JvmField val provideAppAuthAuthorizationServiceFactory: AppAuthModule_ProvideAppAuthAuthorizationServiceFactory
        /**
         * A DelegateFactory stands in for a provider whose real delegate is set later. This lets
         * bindings that depend on each other in a cycle be wired up before the target exists.
         * Calling get() before the delegate is set fails.
         */
        @JvmField val analyticsServiceProvider: DelegateFactory<*>
        @JvmField val authStateManagerProvider: Provider<AuthStateManager>
        @JvmField val delegateFactory: DelegateFactory<*>
        @JvmField val authApiProvider: Provider<AuthApi>
        @JvmField val serviceDataRepositoryProvider: DelegateFactory<*>
        @JvmField val delegateFactory2: DelegateFactory<*>
        @JvmField val authRepositoryProvider: Provider<AuthRepository>
        @JvmField val authTokenRouterManagerProvider: Provider<AuthTokenRouterManager>
        @JvmField val showNeedAuthAlertInteractorProvider: Provider<ShowNeedAuthAlertInteractor>
        @JvmField val logoutInteractorFactory: LogoutInteractor_Factory
        @JvmField val appAuthLogOutInteractorFactory: AppAuthLogOutInteractor_Factory
        @JvmField val userApiProvider: Provider<UserApi>
        @JvmField val profileApiProvider: Provider<ProfileApi>
        @JvmField val databaseProvider: Provider<Database>
        @JvmField val userMapperFactory: UserMapper_Factory
        @JvmField val userStatesHelperFactory: UserStatesHelper_Factory
        @JvmField val currencyMapperProvider: Provider<CurrencyMapper>
        @JvmField val imageUrlBuilderProvider: Provider<ImageUrlBuilder>
        @JvmField val orderMapperFactory: OrderMapper_Factory
        @JvmField val userRepositoryProvider: Provider<UserRepository>
        @JvmField val cartApiProvider: Provider<CartApi>
        @JvmField val cartMapperFactory: CartMapper_Factory
        @JvmField val checkoutApiProvider: Provider<CheckoutApi>
        @JvmField val permissionsHelperProvider: Provider<PermissionsHelper>
        @JvmField val storeApiProvider: Provider<StoreApi>
        @JvmField val citiesRepositoryProvider: Provider<CitiesRepository>
        @JvmField val defaultStoreInteractorFactory: DefaultStoreInteractor_Factory
        @JvmField val cartRebuilderFactory: CartRebuilderImpl_Factory
        @JvmField val chatMemoryStorageProvider: Provider<ChatMemoryStorage>
        @JvmField val chatRepositoryProvider: Provider<ChatRepository>
        @JvmField val feedbackApiProvider: Provider<FeedbackApi>
        @JvmField val ratedOrderSharedPrefsProvider: Provider<RatedOrderSharedPrefs>
        @JvmField val feedbackRepositoryProvider: Provider<FeedbackRepository>
        @JvmField val gsonProvider: Provider<Gson>
        @JvmField val activeOrdersByCheckoutSharedPrefsProvider: Provider<ActiveOrdersByCheckoutSharedPrefs>
        @JvmField val activeOrderManagerProvider: Provider<ActiveOrderManager>
        @JvmField val specialPromotionApiProvider: Provider<SpecialPromotionApi>
        @JvmField val specialPromotionRepositoryImplFactory: SpecialPromotionRepositoryImpl_Factory
        @JvmField val specialPromotionRepositoryProvider: Provider<SpecialPromotionRepository>
        @JvmField val userActionRepositoryProvider: Provider<UserActionRepository>
        @JvmField val appAuthLogInInteractorProvider: Provider<AppAuthLogInInteractor>
        @JvmField val webimAuthRepositoryProvider: Provider<WebimAuthRepository>
        @JvmField val productRepositoryProvider: Provider<ProductRepository>
        /**
         * Wraps one fixed instance, so get() always returns the same object.
         */
        @JvmField val nativeModuleViewModelFactoryProvider: InstanceFactory<*>
        @JvmField val dynamicLinksInitiatorProvider: Provider<DynamicLinksInitiator>
        @JvmField val navigatorHolderProvider: Provider<NavigatorHolder>

        override fun unavailableDishesComponent(): UnavailableDishesComponent =
            UnavailableDishesComponentImpl(appComponentImpl)

        override fun newsScreenComponent(): NewsScreenComponent =
            NewsScreenComponentImpl(appComponentImpl)

        override fun editProfileComponent(): EditProfileComponent =
            EditProfileComponentImpl(appComponentImpl)

        override fun onboardingComponent(): OnboardingComponent =
            OnboardingComponentImpl(appComponentImpl)

        override fun pushComponent(): PushComponent =
            PushComponentImpl(appComponentImpl)

        override fun scanResultComponent(): ScanResultComponent =
            ScanResultComponentImpl(appComponentImpl)

        override fun authWebViewComponent(): AuthWebViewComponent =
            AuthWebViewComponentImpl(appComponentImpl)

        override fun profileComponent(): ProfileComponent =
            ProfileComponentImpl(appComponentImpl)

        override fun recSetsPresenterComponent(): RecSetsPresenterComponent =
            RecSetsPresenterComponentImpl(appComponentImpl)

        override fun rescheduleSelectTimeComponent(): RescheduleSelectTimeComponent =
            RescheduleSelectTimeComponentImpl(appComponentImpl)

        override fun mapScreenComponent(): MapScreenComponent =
            MapScreenComponentImpl(appComponentImpl)

        override fun loyaltyDishSelectorSubComponent(): LoyaltyDishSelectorSubComponent =
            LoyaltyDishSelectorSubComponentImpl(appComponentImpl)

        override fun rateOrderWebViewScreenComponent(): RateOrderWebViewScreenComponent =
            RateOrderWebViewScreenComponentImpl(appComponentImpl)

        override fun paymentScreenComponent(): PaymentScreenComponent =
            PaymentScreenComponentImpl(appComponentImpl)

        override fun notificationSettingsComponent(): NotificationSettingsComponent =
            NotificationSettingsComponentImpl(appComponentImpl)

        override fun initialScannerComponent(): InitialScannerComponent =
            InitialScannerComponentImpl(appComponentImpl)

        override fun couponsFeedComponent(): CouponsFeedComponent =
            CouponsFeedComponentImpl(appComponentImpl)

        override fun longDistanceBottomSheetSubComponent(): LongDistanceBottomSheetSubComponent =
            LongDistanceBottomSheetSubComponentImpl(appComponentImpl)

        override fun bonusHistoryComponent(): BonusHistoryComponent =
            BonusHistoryComponentImpl(appComponentImpl)

        override fun cartScreenComponent(): CartScreenComponent =
            CartScreenComponentImpl(appComponentImpl)

        override fun recommendationsDialogComponent(): RecommendationsDialogComponent =
            RecommendationsDialogComponentImpl(appComponentImpl)

        override fun orderStatusScreenComponent(): OrderStatusScreenComponent =
            OrderStatusScreenComponentImpl(appComponentImpl)

        override fun currentOrdersComponent(): CurrentOrdersComponent =
            CurrentOrdersComponentImpl(appComponentImpl)

        /**
         * Field injection sets only the router on the fragment; nothing else is assigned to it
         * here.
         */
        override fun inject(mvp: CartHostFragmentMvp) {
            val router = kfcRouterProvider.get()
            mvp.router = router
        }

        override fun connectionProblemComponent(): ConnectionProblemComponent =
            ConnectionProblemComponentImpl(appComponentImpl)

        override fun paymentMethodScreenComponent(): PaymentMethodScreenComponent =
            PaymentMethodScreenComponentImpl(appComponentImpl)

        override fun productComponent(): ProductComponent =
            ProductComponentImpl(appComponentImpl)

        /**
         * Builds a new DeeplinkHandler on every call, along with its own
         * AuthLogInRouterInteractor. Nothing is cached, so each caller gets a separate handler,
         * and each one reads the providers at the time of the call.
         */
        fun deeplinkHandler(): DeeplinkHandler =
            DeeplinkHandler(
                kfcRouterProvider.get(),
                serviceDataRepositoryProvider.get() as ServiceDataRepository,
                authTokenRouterManagerProvider.get(),
                analyticsServiceProvider.get() as AnalyticsService,
                productRepositoryProvider.get(),
                AuthLogInRouterInteractor(
                    configRepositoryProvider.get(),
                    kfcRouterProvider.get(),
                    appAuthLogInInteractorProvider.get(),
                    userActionRepositoryProvider.get()
                )
            )

        override fun orderHistoryComponent(): OrderHistoryComponent =
            OrderHistoryComponentImpl(appComponentImpl)

        override fun chatUnavailableComponent(): ChatUnavailableComponent =
            ChatUnavailableComponentImpl(appComponentImpl)

        override fun inject(fragment: PermissionDeniedDialogFragment) {
            fragment.router = kfcRouterProvider.get()
        }

        override fun loyaltyOnBoardingComponent(): LoyaltyOnBoardingComponent =
            LoyaltyOnBoardingComponentImpl(appComponentImpl)

        override fun menuScreenComponent(): MenuScreenComponent =
            MenuScreenComponentImpl(appComponentImpl)

        override fun recSetGroupPagerComponent(): RecSetGroupPagerComponent =
            RecSetGroupPagerComponentImpl(appComponentImpl)

        override fun promotionDetailsComponent(): PromotionDetailsComponent =
            PromotionDetailsComponentImpl(appComponentImpl)

        override fun promoCodeDetailsComponent(): PromoCodeDetailsComponent =
            PromoCodeDetailsComponentImpl(appComponentImpl)

        override fun inject(mvp: NotificationPermissionFragmentMvp) {
            val router = kfcRouterProvider.get()
            mvp.router = router
        }

        override fun rateOrderGlobalScreenComponent(): RateOrderGlobalScreenComponent =
            RateOrderGlobalScreenComponentImpl(appComponentImpl)

        override fun inject(mvp: AppUpdateFragmentMvp) {
            // The analytics service is read through the DelegateFactory and cast, as in the other
            // inject methods that take it.
            mvp.analyticsService = analyticsServiceProvider.get() as AnalyticsService
        }

        override fun inject(fragment: AppUpdateModalFragment) {
            fragment.analyticsService = analyticsServiceProvider.get() as AnalyticsService
        }

        override fun supportComponent(): SupportComponent =
            SupportComponentImpl(appComponentImpl)

        override fun addCardScreenComponent(): AddCardScreenComponent =
            AddCardScreenComponentImpl(appComponentImpl)

        override fun inject(view: CustomNavigationView) {
            // The view takes the analytics service through a setter rather than a field.
            view.setAnalyticsService(analyticsServiceProvider.get() as AnalyticsService)
        }

        override fun loyaltyLevelsComponent(): LoyaltyLevelsComponent =
            LoyaltyLevelsComponentImpl(appComponentImpl)

        override fun bonusHistoryDetailsComponent(): BonusHistoryDetailsComponent =
            BonusHistoryDetailsComponentImpl(appComponentImpl)

        override fun oneRubleProductsComponent(): OneRubleProductsComponent =
            OneRubleProductsComponentImpl(appComponentImpl)

        override fun savedPaymentsComponent(): SavedPaymentsComponent =
            SavedPaymentsComponentImpl(appComponentImpl)

        override fun deleteAccountComponent(): DeleteAccountComponent =
            DeleteAccountComponentImpl(appComponentImpl)

        override fun selectTimeScreenComponent(): SelectTimeScreenComponent =
            SelectTimeScreenComponentImpl(appComponentImpl)

        /**
         * A new AppSetup is built on each call. Context is read from its provider three times,
         * once for AppSetup, once for BackendUrlsInitializer and once for AppMetricaAnalytics.
         */
        override fun inject(application: MainApplication) {
            application.appSetup = AppSetup(
                contextProvider.get(),
                galvenorManagerProvider.get(),
                MoEngageInitiator(),
                BackendUrlsInitializer(contextProvider.get(), serviceDataSharedPrefsProvider.get()),
                AppMetricaAnalytics(contextProvider.get(), appMetricaProviderProvider.get())
            )
        }

        override fun rateOrderScreenComponent(): RateOrderScreenComponent =
            RateOrderScreenComponentImpl(appComponentImpl)

        /**
         * Assigns every injected field on the activity. GooglePayService is built directly, so
         * each injection creates a new one.
         */
        override fun inject(activity: NativeModuleActivity) {
            // The view-model factory is held in an InstanceFactory, so every call returns the same
            // instance; the cast is needed because the field is typed with a star projection.
            val factory = nativeModuleViewModelFactoryProvider.get() as NativeModuleViewModelFactory.Factory
            activity.viewModelFactory = factory
            val service = GooglePayService()
            activity.googlePayService = service
            val service1 = analyticsServiceProvider.get() as AnalyticsService
            activity.analyticsService = service1
            val initiator = dynamicLinksInitiatorProvider.get()
            // The deeplink manager gets a fresh DeeplinkHandler, built from the current values of
            // the router, repository, analytics and login providers.
            val handler = deeplinkHandler()
            // The manager receives the handler built just above, so the initiator and handler come
            // from this same injection pass.
            val manager = DeeplinkManager(initiator, handler)
            activity.deeplinkManager = manager
            val holder = navigatorHolderProvider.get()
            activity.navigatorHolder = holder
            // The router is read from its provider again for each field that needs it; whether
            // these reads return one shared router depends on the provider's scope.
            val router = kfcRouterProvider.get()
            activity.router = router
            // A second handler is built here but not kept
            deeplinkHandler()
            val controller = bottomTabSelectControllerProvider.get()
            activity.bottomTabSelectController = controller
            val router1 = kfcRouterProvider.get()
            val service2 = analyticsServiceProvider.get() as AnalyticsService
            // The bottom navigation listener takes its own router and analytics reads, separate
            // from the ones assigned to the activity fields above.
            val listener = BottomNavigationListener(router1, service2)
            activity.bottomNavigationListener = listener
            val repository = userRepositoryProvider.get()
            val repository1 = webimAuthRepositoryProvider.get()
            // ServiceDataRepository sits behind a DelegateFactory typed with a star projection, so
            // every read needs this cast.
            val repository2 = serviceDataRepositoryProvider.get() as ServiceDataRepository
            val gson = gsonProvider.get()
            // The error processor receives the Gson instance from the component's provider rather
            // than a new one.
            val impl = AuthWebimErrorProcessorImpl(gson)
            val service3 = analyticsServiceProvider.get() as AnalyticsService
            // The interactor is built but not kept
            WebimUserInfoInteractor(repository, repository1, repository2, impl, service3)
        }

        override fun oneRubleAllPromotionsComponent(): OneRubleAllPromotionsComponent =
            OneRubleAllPromotionsComponentImpl(appComponentImpl)
    }

    /**
     * The push subcomponent only reaches into the parent's analytics provider; it owns no bindings
     * of its own.
     */
    class PushComponentImpl(
        @JvmField val appComponentImpl: AppComponentImpl
    ) : PushComponent {

        override fun inject(service: GoogleFirebaseMessagingService) {
            // The cast is required because the parent's analytics provider is a star-projected
            // DelegateFactory.
            service.analyticsService = appComponentImpl.analyticsServiceProvider.get() as AnalyticsService
        }
    }

    /**
     * Holds a provider for the presenter, so the presenter can be created through this component.
     */
    class OneRubleAllPromotionsComponentImpl : OneRubleAllPromotionsComponent {
        @JvmField val presenterProvider: Provider<OneRubleAllPromotionsPresenter>
    }
}
