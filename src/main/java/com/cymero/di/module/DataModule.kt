/*
 * Wires the data layer for Dagger: repositories, cart helpers and error processors, each built by
 * passing injected dependencies into an implementation's constructor. Only the companion object's
 * methods carry @Provides, so only they are bindings. The interface's own default methods are
 * plain functions that build checkout, order, map, user and config repositories when called
 * directly. Imports point at the cart and network packages, while fully qualified names point at
 * the checkout and data packages. As a result, CartErrorProcessor, CartItemRepository, CartApi and
 * ChosenPaymentMapper each mean two different types depending on how they are written.
 */
package com.cymero.di.module

import android.content.Context
import com.google.gson.Gson
import com.cymero.data.repositories.UserDataRepositoryImpl
import com.cymero.data.room.Database
import com.cymero.data.shared_prefs.UserDataSharedPrefs
import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.data.utils.cart_initializer.CartInitializerImpl
import com.cymero.data.utils.cart_rebuilder.CartRebuilder
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserDataRepository
import com.cymero.modules.app_update.data.repositories.AppUpdateDataRepositoryImpl
import com.cymero.modules.app_update.domain.repositories.AppUpdateDataRepository
import com.cymero.modules.cart.data.mappers.CartMapper
import com.cymero.modules.cart.data.mappers.DeliveryMapper
import com.cymero.modules.cart.data.mappers.payment.ChosenPaymentMapper
import com.cymero.modules.cart.data.repositories.CartItemRepositoryImpl
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessor
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessorImpl
import com.cymero.modules.cart.domain.repositories.CartItemRepository
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.events.EventBus
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor
import com.cymero.modules.profile.domain.error_processor.AuthWebimErrorProcessor
import com.cymero.modules.profile.data.error_processor.AuthWebimErrorProcessorImpl
import com.cymero.network.api.CartApi
import com.cymero.network.api.DeliveryV2Api
import com.cymero.data.api.ContentApi
import com.cymero.data.mappers.coupon.CouponMapper
import com.cymero.domain.repositories.UserActionRepository
import com.cymero.modules.coupons.data.repositories.CouponsRepositoryImpl
import com.cymero.modules.coupons.domain.repositories.CouponsRepository
import com.cymero.modules.user_promocodes.data.mappers.UserPromocodesMapper
import com.cymero.modules.user_promocodes.data.repositories.UserPromocodesRepositoryImpl
import com.cymero.modules.user_promocodes.domain.repositories.UserPromocodesRepository
import dagger.Module
import dagger.Provides

/**
 * DataModule is an interface, so its default methods need an implementing instance to be called.
 * The companion's methods are called through the type name instead, as the companion factories do.
 */
@Module
interface DataModule {

    /** The old checkout repositories, as DataModule_Provide{CheckoutRepository,PromocodeRepository,CartItemRepository}Factory call them. */
    fun provideCheckoutRepository(
        cartApi: com.cymero.data.api.CartApi,
        database: Database,
        checkoutMapper: com.cymero.modules.checkout.data.mappers.CheckoutMapper,
        unavailableMapper: com.cymero.data.mappers.UnavailableDishesMapper,
        cartInitializer: CartInitializer,
        serviceDataRepository: ServiceDataRepository,
        permissionsHelper: com.cymero.utils.permissions.PermissionsHelper,
        cartErrorProcessor: com.cymero.modules.checkout.domain.interactors.error_processor.CartErrorProcessor,
        analyticsService: com.cymero.kfc_analytics_module.service.AnalyticsService,
        kfcGlobalManagerInput: com.cymero.kfc_bridge.global.KFCGlobalManagerInput
    ): com.cymero.modules.checkout.domain.repositories.CheckoutRepository = com.cymero.modules.checkout.data.repositories.CheckoutRepositoryImpl(
        cartApi, database, checkoutMapper, unavailableMapper, cartInitializer, serviceDataRepository, permissionsHelper,
        cartErrorProcessor, analyticsService, kfcGlobalManagerInput
    )

    /**
     * Arguments are positional and do not follow the parameter order: checkoutRepository goes
     * second, right after cartApi, so a reordered constructor needs this call changed too.
     */
    fun providePromocodeRepository(
        cartApi: com.cymero.data.api.CartApi,
        serviceDataRepository: ServiceDataRepository,
        memoryStorage: com.cymero.data.memory_storage.MemoryStorage,
        cartInitializer: CartInitializer,
        cartErrorProcessor: com.cymero.modules.checkout.domain.interactors.error_processor.CartErrorProcessor,
        checkoutRepository: com.cymero.modules.checkout.domain.repositories.CheckoutRepository
    ): com.cymero.modules.checkout.domain.repositories.PromocodeRepository = com.cymero.modules.checkout.data.repositories.promocode.PromocodeRepositoryImpl(
        cartApi, checkoutRepository, serviceDataRepository, memoryStorage, cartInitializer, cartErrorProcessor
    )

    /**
     * Shares its name with the companion's provideCartItemRepository but takes and returns the
     * checkout types; the companion one returns the cart module's CartItemRepositoryImpl.
     */
    fun provideCartItemRepository(
        cartRebuilder: CartRebuilder,
        cartErrorProcessor: com.cymero.modules.checkout.domain.interactors.error_processor.CartErrorProcessor
    ): com.cymero.modules.checkout.domain.repositories.CartItemRepository =
        com.cymero.modules.checkout.data.repositories.CartItemRepositoryImpl(cartRebuilder, cartErrorProcessor)

    /** The old checkout error processor, as DataModule_ProvideCartErrorProcessorFactory calls it. */
    fun provideCartErrorProcessor(
        cartRebuilder: CartRebuilder,
        cartInitializer: CartInitializer,
        router: com.cymero.navigation.KfcRouter
    ): com.cymero.modules.checkout.domain.interactors.error_processor.CartErrorProcessor =
        com.cymero.modules.checkout.domain.interactors.error_processor.CartErrorProcessorImpl(cartRebuilder, cartInitializer, router)

    /** The old checkout payment repository, as DataModule_ProvidePaymentsRepositoryFactory calls it. */
    fun providePaymentsRepository(
        cartApi: com.cymero.data.api.CartApi,
        database: Database,
        paymentMethodMapper: com.cymero.modules.checkout.data.mappers.payment.PaymentMethodMapper,
        chosenPaymentMapper: com.cymero.modules.checkout.data.mappers.payment.ChosenPaymentMapper,
        serviceDataRepository: ServiceDataRepository
    ): com.cymero.modules.checkout.domain.repositories.PaymentMethodRepository =
        com.cymero.modules.checkout.data.repositories.payment.PaymentMethodRepositoryImpl(
            cartApi, database, paymentMethodMapper, chosenPaymentMapper, serviceDataRepository
        )

    /** The order part's repositories, as DataModule_Provide{ChatRepository,FeedbackRepository,KFCActiveOrderRepository}Factory call them. */
    fun provideChatRepository(
        chatMemoryStorage: com.cymero.data.memory_storage.ChatMemoryStorage
    ): com.cymero.domain.repositories.ChatRepository = com.cymero.data.repositories.chat.ChatRepositoryImpl(chatMemoryStorage)

    /**
     * The rated-order preferences come from the order status package while the repository lives in
     * the rate-order package; arguments go in parameter order.
     */
    fun provideFeedbackRepository(
        serviceDataRepository: ServiceDataRepository,
        feedbackApi: com.cymero.modules.rateorder.data.api.FeedbackApi,
        ratedOrderSharedPrefs: com.cymero.modules.order_status.data.shared_prefs.RatedOrderSharedPrefs
    ): com.cymero.modules.rateorder.domain.repositories.FeedbackRepository =
        com.cymero.modules.rateorder.data.repositories.FeedbackRepositoryImpl(serviceDataRepository, feedbackApi, ratedOrderSharedPrefs)

    /**
     * The active-order repository needs nothing beyond ServiceDataRepository.
     */
    fun provideKFCActiveOrderRepository(serviceDataRepository: ServiceDataRepository): com.cymero.domain.repositories.KFCActiveOrderRepository =
        com.cymero.data.repositories.KFCActiveOrderRepositoryImpl(serviceDataRepository)

    /** The time select and unavailable dishes repositories, as DataModule_Provide{TimeSelect,RescheduleTimeSelect,UnavailableDishes}RepositoryFactory call them. */
    fun provideTimeSelectRepository(
        cartInitializer: CartInitializer,
        deliveryV2Api: DeliveryV2Api,
        database: Database,
        timeSelectMapper: com.cymero.data.mappers.TimeSelectMapper,
        storesMapper: com.cymero.modules.map.data.mappers.StoresMapper,
        serviceDataRepository: ServiceDataRepository,
        cartErrorProcessor: CartErrorProcessor,
        cartRepository: com.cymero.modules.cart.domain.repositories.CartRepository
    ): com.cymero.domain.repositories.TimeSelectRepository = com.cymero.data.repositories.time_select.TimeSelectRepositoryImpl(
        cartInitializer, deliveryV2Api, database, timeSelectMapper, serviceDataRepository, cartErrorProcessor, cartRepository
    )

    /**
     * Returns the same TimeSelectRepository interface as provideTimeSelectRepository but a
     * different implementation. Because neither method is annotated, Dagger sees no duplicate
     * binding for that type, and a caller must pick the right method itself.
     */
    fun provideRescheduleTimeSelectRepository(
        deliveryV2Api: DeliveryV2Api,
        timeSelectMapper: com.cymero.data.mappers.TimeSelectMapper,
        orderStatusRepository: com.cymero.modules.order_status.domain.repositiories.OrderStatusRepository,
        kfcGlobalManagerInput: com.cymero.kfc_bridge.global.KFCGlobalManagerInput,
        serviceDataRepository: ServiceDataRepository,
        database: Database,
        storesMapper: com.cymero.modules.map.data.mappers.StoresMapper
    ): com.cymero.domain.repositories.TimeSelectRepository = com.cymero.data.repositories.time_select.RescheduleTimeSelectRepositoryImpl(
        deliveryV2Api, timeSelectMapper, orderStatusRepository, serviceDataRepository, database
    )

    /**
     * Takes the cart module's CartErrorProcessor (the imported type), not the checkout one used by
     * the checkout repositories above.
     */
    fun provideUnavailableDishesRepository(
        database: Database,
        mapper: com.cymero.data.mappers.UnavailableDishesMapper,
        cartRebuilder: CartRebuilder,
        cartErrorProcessor: CartErrorProcessor
    ): com.cymero.domain.repositories.UnavailableDishesRepository =
        com.cymero.data.repositories.UnavailableDishesRepositoryImpl(database, mapper, cartRebuilder, cartErrorProcessor)

    /** The push, terms and authorization repositories, as DataModule_Provide{Push,Terms,Authorization}RepositoryFactory call them. */
    fun providePushRepository(): com.cymero.domain.repositories.PushRepository = com.cymero.data.repositories.push.PushRepositoryImpl()

    /**
     * Terms need only the injected Context, passed through unchanged.
     */
    fun provideTermsRepository(context: Context): com.cymero.modules.authorization.domain.repositories.TermsRepository =
        com.cymero.modules.authorization.data.repositories.TermsRepositoryImpl(context)

    /**
     * ServiceDataRepository is taken as dagger.Lazy, so creating the authorization repository does
     * not create the service data repository. That repository is built on the first get() call
     * made on the Lazy.
     */
    fun provideAuthorizationRepository(
        context: Context,
        deviceApi: com.cymero.data.api.DeviceApi,
        userApi: com.cymero.data.api.UserApi,
        authorizationMapper: com.cymero.modules.authorization.data.mappers.AuthorizationMapper,
        secureTokenStorage: com.cymero.data.shared_prefs.tokens.SecureTokenStorage,
        authorizationErrorProcessor: com.cymero.modules.authorization.data.errors.AuthorizationErrorProcessor,
        serviceDataRepositoryLazy: dagger.Lazy<ServiceDataRepository>
    ): com.cymero.modules.authorization.domain.repositories.AuthorizationRepository =
        com.cymero.modules.authorization.data.repositories.AuthorizationRepositoryImpl(
            context, deviceApi, userApi, authorizationMapper, secureTokenStorage, authorizationErrorProcessor, serviceDataRepositoryLazy
        )

    /** The config repositories, as DataModule_Provide{DeviceConfig,RemoteConfig}RepositoryFactory call them. */
    fun provideDeviceConfigRepository(
        deviceConfigSharedPrefs: com.cymero.data.shared_prefs.DeviceConfigSharedPrefs
    ): com.cymero.domain.repositories.DeviceConfigRepository =
        com.cymero.data.repositories.DeviceConfigRepositoryImpl(deviceConfigSharedPrefs)

    /**
     * Receives a ready FirebaseRemoteConfig from the graph; this method does no fetching or
     * activation of values.
     */
    fun provideRemoteConfigRepository(
        remoteConfig: com.google.firebase.remoteconfig.FirebaseRemoteConfig
    ): com.cymero.domain.repositories.RemoteConfigRepository =
        com.cymero.data.repositories.RemoteConfigRepositoryImpl(remoteConfig)

    /** The menu and service data repositories, as DataModule_Provide{MenuRepository,ServiceDataRepository}Factory call them. */
    fun provideMenuRepository(
        serviceDataRepository: ServiceDataRepository,
        configRepository: ConfigRepository,
        menuMapper: com.cymero.data.mappers.menu.MenuMapper,
        menuFilter: com.cymero.modules.menu.data.filters.MenuFilter,
        menuApi: com.cymero.network.api.MenuApi,
        database: Database,
        defaultStoreInteractor: DefaultStoreInteractor,
        menuMemoryStorage: com.cymero.modules.menu.data.memory_storage.MenuMemoryStorage,
        currentOrderTypeInteractor: com.cymero.modules.menu.domain.interactors.CurrentOrderTypeInteractor,
        timeFormatUtil: com.cymero.utils.TimeFormatUtil
    ): com.cymero.modules.menu.domain.repositories.MenuRepository = com.cymero.modules.menu.data.repositories.MenuRepositoryImpl(
        serviceDataRepository, configRepository, menuMapper, menuFilter, menuApi, database, defaultStoreInteractor,
        menuMemoryStorage, currentOrderTypeInteractor, timeFormatUtil
    )

    /**
     * Many methods here take the ServiceDataRepository this builds, including the checkout, order,
     * menu, map, user and authorization methods and the companion's app-update, cart-initializer
     * and user-promocodes providers. The authorization method alone takes it lazily.
     */
    fun provideServiceDataRepository(
        serviceDataSharedPrefs: com.cymero.data.shared_prefs.ServiceDataSharedPrefs,
        pushTokenManager: com.cymero.domain.firebase.PushTokenManager,
        memoryStorage: com.cymero.data.memory_storage.MemoryStorage,
        galvenorDeviceUUIDProvider: com.cymero.modules.galvenor.domain.GalvenorDeviceUUIDProvider,
        authTokenRouterManager: com.cymero.modules.auth.domain.AuthTokenRouterManager
    ): ServiceDataRepository = com.cymero.data.repositories.ServiceDataRepositoryImpl(
        serviceDataSharedPrefs, pushTokenManager, memoryStorage, galvenorDeviceUUIDProvider, authTokenRouterManager
    )

    /** The map's cities repository, as DataModule_ProvideCitiesRepositoryFactory calls it (the graph uses the companion's factory). */
    fun provideCitiesRepository(
        storeApi: com.cymero.network.api.StoreApi,
        database: Database,
        citiesMapper: com.cymero.modules.map.data.mappers.CitiesMapper,
        serviceDataRepository: ServiceDataRepository
    ): com.cymero.modules.map.domain.repositories.CitiesRepository =
        com.cymero.modules.map.data.repositories.cities.CitiesRepositoryImpl(storeApi, database, citiesMapper, serviceDataRepository)

    /** The map's stores repository, as DataModule_ProvideStoresRepositoryFactory calls it (the graph uses the companion's factory). */
    fun provideStoresRepository(
        storeApi: com.cymero.network.api.StoreApi,
        deliveryV2Api: DeliveryV2Api,
        serviceDataRepository: ServiceDataRepository,
        database: Database,
        storesMapper: com.cymero.modules.map.data.mappers.StoresMapper,
        cartInitializer: CartInitializer,
        cartErrorProcessor: CartErrorProcessor,
        analyticsService: com.cymero.kfc_analytics_module.service.AnalyticsService,
        defaultStoreInteractor: DefaultStoreInteractor,
        allowLoyaltyDeliveryInteractor: com.cymero.domain.interactors.AllowLoyaltyDeliveryInteractor,
        selectedDeliveryServiceSharedPref: com.cymero.data.shared_prefs.SelectedDeliveryServiceSharedPref
    ): com.cymero.modules.map.domain.repositories.StoresRepository =
        com.cymero.modules.map.data.repositories.stores.StoresRepositoryImpl(
            storeApi, deliveryV2Api, serviceDataRepository, database, storesMapper, cartInitializer, cartErrorProcessor,
            analyticsService, defaultStoreInteractor, allowLoyaltyDeliveryInteractor, selectedDeliveryServiceSharedPref
        )

    /** The user repository, as DataModule_ProvideUserRepositoryFactory calls it. */
    fun provideUserRepository(
        database: Database,
        userMapper: com.cymero.data.mappers.user.UserMapper,
        serviceDataRepository: ServiceDataRepository,
        userApi: com.cymero.network.api.UserApi,
        profileApi: com.cymero.network.api.ProfileApi,
        userStatesHelper: com.cymero.utils.user.states.UserStatesHelper,
        orderMapper: com.cymero.modules.order_history.data.mappers.OrderMapper,
        bonusActionsMapper: com.cymero.modules.bonus_history.data.mappers.BonusActionsMapper,
        authTokenRouterManager: com.cymero.modules.auth.domain.AuthTokenRouterManager
    ): com.cymero.domain.repositories.UserRepository = com.cymero.data.repositories.user.UserRepositoryImpl(
        userApi, profileApi, serviceDataRepository, database, userMapper, userStatesHelper, orderMapper,
        bonusActionsMapper, authTokenRouterManager
    )

    /** The order status repository, as DataModule_ProvideOrderStatusRepositoryFactory calls it (the graph uses the companion's factory). */
    fun provideOrderStatusRepository(
        checkoutApi: com.cymero.network.api.CheckoutApi,
        serviceDataRepository: ServiceDataRepository,
        database: Database,
        orderMapper: com.cymero.modules.order_history.data.mappers.OrderMapper,
        analyticsService: com.cymero.kfc_analytics_module.service.AnalyticsService,
        orderHistoryErrorProcessor: com.cymero.modules.order_history.data.errors.OrderHistoryErrorProcessor
    ): com.cymero.modules.order_status.domain.repositiories.OrderStatusRepository =
        com.cymero.modules.order_status.data.repositories.OrderStatusRepositoryImpl(
            checkoutApi, serviceDataRepository, database, orderMapper, analyticsService, orderHistoryErrorProcessor
        )

    companion object {

        /**
         * JvmStatic lets the function be called as a static member of DataModule. The context
         * lets the repository read the installed app version.
         */
        @Provides
        @JvmStatic
        fun provideAppUpdateDataRepository(
            context: Context,
            configRepository: ConfigRepository,
            serviceDataRepository: ServiceDataRepository
        ): AppUpdateDataRepository {
            // Named arguments keep the three dependencies matched to their parameters regardless
            // of order.
            return AppUpdateDataRepositoryImpl(
                context = context,
                configRepository = configRepository,
                serviceDataRepository = serviceDataRepository
            )
        }

        // Wraps the user data shared preferences; a new instance is made per request, since no
        // scope is declared.
        @Provides
        @JvmStatic
        fun provideUserDataRepository(userDataSharedPrefs: UserDataSharedPrefs): UserDataRepository =
            UserDataRepositoryImpl(userDataSharedPrefs)

        // Unlike its interface namesake, this one is a binding, so injection sites asking for the
        // imported CartItemRepository receive the cart module's implementation.
        @Provides
        fun provideCartItemRepository(
            cartRebuilder: CartRebuilder,
            cartErrorProcessor: CartErrorProcessor
        ): CartItemRepository {
            // Both arguments are the imported cart-module types, resolved by Dagger before this
            // body runs.
            return CartItemRepositoryImpl(cartRebuilder, cartErrorProcessor)
        }

        // CartInitializer feeds several other builders: the cart error processor here, and, among
        // the interface methods, the checkout, promocode, checkout error processor, time-select
        // and stores builders. Its constructor arguments therefore ripple widely, and they are
        // passed positionally in declaration order.
        @Provides
        fun provideCartInitializer(
            cartApi: CartApi,
            deliveryV2Api: DeliveryV2Api,
            database: Database,
            cartMapper: CartMapper,
            deliveryMapper: DeliveryMapper,
            chosenPaymentMapper: ChosenPaymentMapper,
            serviceDataRepository: ServiceDataRepository,
            defaultStoreInteractor: DefaultStoreInteractor,
        ): CartInitializer = CartInitializerImpl(
            cartApi,
            deliveryV2Api,
            database,
            cartMapper,
            deliveryMapper,
            chosenPaymentMapper,
            serviceDataRepository,
            defaultStoreInteractor,
        )

        // This is the cart-module error processor. Unlike the interface's checkout version, which
        // takes a router, it takes an EventBus and a DefaultStoreInteractor.
        @Provides
        fun provideCartErrorProcessor(
            cartRebuilder: CartRebuilder,
            cartInitializer: CartInitializer,
            eventBus: EventBus,
            defaultStoreInteractor: DefaultStoreInteractor,
        ): CartErrorProcessor {
            // It depends on CartInitializer, whose provider takes no CartErrorProcessor, so Dagger
            // can build the initializer first without a cycle.
            return CartErrorProcessorImpl(
                cartRebuilder,
                cartInitializer,
                eventBus,
                defaultStoreInteractor,
            )

        }

        // Gson is the error processor's only dependency; it comes from the graph rather than being
        // created here.
        @Provides
        fun provideAuthWebimErrorProcessor(gson: Gson): AuthWebimErrorProcessor {
            return AuthWebimErrorProcessorImpl(gson)
        }

        // Coupons are read through Database and mapped by CouponMapper; no network API is passed
        // in.
        @Provides
        @JvmStatic
        fun provideCouponsRepository(database: Database, couponMapper: CouponMapper): CouponsRepository =
            CouponsRepositoryImpl(database, couponMapper)

        // Only two DAOs are handed over, not the Database itself. They are taken from it once when
        // this runs and passed after the mapper, viewedPromoCodeDao first.
        @Provides
        @JvmStatic
        fun provideUserPromocodesRepository(
            contentApi: ContentApi,
            serviceDataRepository: ServiceDataRepository,
            userActionRepository: UserActionRepository,
            userPromocodesMapper: UserPromocodesMapper,
            database: Database,
        ): UserPromocodesRepository = UserPromocodesRepositoryImpl(contentApi, serviceDataRepository, userActionRepository,
            userPromocodesMapper, database.viewedPromoCodeDao(), database.userPromoCodeDao())
    }
}
