package com.cymero.di.component

import com.cymero.data.utils.vibration.VibrationManager
import com.cymero.data.utils.vibration.VibrationManager_Factory
import com.cymero.di.module.InteractorsModule_ProvideCartFinalizerInteractorFactory
import com.cymero.di.module.InteractorsModule_ProvideCheckoutInteractorFactory
import com.cymero.di.module.InteractorsModule_ProvideCheckoutTimeSelectInteractorFactory
import com.cymero.di.module.InteractorsModule_ProvideCustomerUpdaterInteractorFactory
import com.cymero.di.module.InteractorsModule_ProvideDeliveryLadderInteractorFactory
import com.cymero.di.module.InteractorsModule_ProvideProfileDataInteractorFactory
import com.cymero.di.module.PresenterModule
import com.cymero.di.module.PresenterModule_ProvideCheckoutPresenterFactory
import com.cymero.domain.interactors.recommendations.RecommendationsInteractor_Factory
import com.cymero.domain.store.order_status.OrderStatusStore
import com.cymero.domain.store.order_status.OrderStatusStore_Factory
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.auth.domain.interactors.AuthWebViewClosedInteractor_Factory
import com.cymero.modules.cart.di.CartScreenComponent
import com.cymero.modules.cart.di.PaymentMethodScreenComponent
import com.cymero.modules.cart.domain.interactors.ChangeCartItemCountInteractor_Factory
import com.cymero.modules.cart.domain.interactors.ValidateOrderAvailabilityInteractor_Factory
import com.cymero.modules.cart.domain.interactors.payment_methods.PaymentMethodInteractor_Factory
import com.cymero.modules.cart.domain.pay_validator.CartPayValidator_Factory
import com.cymero.modules.cart.presentation.presenters.CartPresenter
import com.cymero.modules.cart.presentation.presenters.PaymentMethodPresenter
import com.cymero.modules.cart.presentation.presenters.PaymentMethodPresenter_Factory
import com.cymero.modules.cart.presentation.ui.fragments.CartFragmentMvp
import com.cymero.modules.loyalty_dish_selector.di.LoyaltyDishSelectorPresenterModule
import com.cymero.modules.loyalty_dish_selector.di.LoyaltyDishSelectorPresenterModule_ProvideLoyaltyDishSelectorPresenterFactory
import com.cymero.modules.loyalty_dish_selector.di.LoyaltyDishSelectorSubComponent
import com.cymero.modules.loyalty_dish_selector.presenters.LoyaltyDishSelectorPresenter
import com.cymero.modules.menu.domain.interactors.AddCartItemInteractor_Factory
import com.cymero.modules.menu.domain.interactors.CheckUserDistinctionToStoreInteractor_Factory
import com.cymero.modules.menu.domain.interactors.MenuInteractor_Factory
import com.cymero.modules.menu.presentation.presenters.MenuPresenterHelper_Factory
import com.cymero.modules.order_status.data.mappers.SimpleOrderStatusMapper_Factory
import com.cymero.modules.order_status.di.OrderStatusScreenComponent
import com.cymero.modules.order_status.domain.interactors.OrderStatusInteractor_Factory
import com.cymero.modules.order_status.presentation.presenters.OrderStatusPresenter
import com.cymero.modules.order_status.presentation.presenters.OrderStatusPresenter_Factory
import com.cymero.modules.recommendations.data.mappers.RecommendationsMapper_Factory
import com.cymero.modules.special_promotion.presentation.mappers.SpecialPromotionUiMapper_Factory
import com.cymero.presentation.presenters.ConnectionProblemPresenter
import com.cymero.presentation.presenters.ConnectionProblemPresenter_Factory
import com.cymero.utils.ui_helpers.order.AddressBuilder
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import javax.inject.Provider

// One part of the DaggerAppComponent class. It holds the nested
// component implementations for the payment method, order status, loyalty dish
// selector, cart and connection problem screens, which wire their presenters
// from the shared dependencies of AppComponentImpl.
//
// Members used here, declared in the other parts:
//   val context: Provider<Context>
//   val configRepository: Provider<ConfigRepository>
//   val analyticsServiceDelegate: DelegateFactory
//   val authRepositoryDelegate: DelegateFactory
//   val cartErrorProcessor: DelegateFactory
//   val cartRepository: DelegateFactory
//   val kfcRouter: Provider<KfcRouter>
//   val authManager: DelegateFactory
//   val analyticsDelegate: DelegateFactory
//   val database: Provider<Database>
//   val menuRepository: Provider<MenuRepositoryImpl>
//   val menuUpdateInteractor: MenuUpdateInteractor_Factory
//   val imageUrlBuilder: Provider<ImageUrlBuilder>
//   val orderMapper: OrderMapper_Factory
//   val productRepository: Provider<ProductRepository>
//   val userRepository: Provider<UserRepository>
//   val dishAvailabilityInteractor: DishAvailabilityInteractor_Factory
//   val productInteractor: ProductInteractor_Factory
//   val citiesRepository: Provider<CitiesRepository>
//   val cartRebuilder: CartRebuilderImpl_Factory
//   val feedbackRepository: Provider<FeedbackRepository>
//   val interactorsModule: InteractorsModule
//   val vibrationImpacts: Provider<List<VibrationImpact>>
//   val vibrationImpact: Provider<VibrationImpact>
//   val timeSelectRepository2: Provider<TimeSelectRepository>
//   val cartInitializer: DataModule_Companion_ProvideCartInitializerFactory
//   val cartItemRepository: Provider<CartItemRepository>
//   val paymentMethodRepository: Provider<PaymentMethodRepository>
//   val listenLoggingLocationInteractor: Provider<ListenLoggingLocationInteractor>
//   val deliveryRepository: Provider<DeliveryRepository>
//   val recommendationsRepository: Provider<RecommendationsRepository>
//   val sphericalUtil: Provider<SphericalUtil>
//   val loyaltyToDeliveryMemoryStorage: Provider<LoyaltyToDeliveryMemoryStorage>
//   val oneRublePromoRepositoryFactory: OneRublePromoRepositoryImpl_Factory
//   val orderStatusRepository: Provider<OrderStatusRepository>
//   val storesRepository: Provider<StoresRepository>
//   val openAppHelper: Provider<OpenAppHelper>
//   val promoCodesRepository: Provider<PromoCodesRepository>
//   val cartPromoCodeRepository: Provider<CartPromoCodeRepository>
//   val authTokenRouterManager: Provider<AuthTokenRouterManager>
//   val oneRublePromoInteractor: Provider<OneRublePromoInteractor>
//   val increasedLoyaltyPointsInteractor: IncreasedLoyaltyPointsInteractor_Factory
//   val cityInteractor: CityInteractor_Factory
//   val userActionRepository: Provider<UserActionRepository>
//   val frontendLogInInteractor: FrontendLogInInteractor_Factory
//   val authLogInRouterInteractor: AuthLogInRouterInteractor_Factory
//   val locationChecker: Provider<LocationChecker>
//   val chatRepository: Provider<ChatRepository>
@DaggerGenerated
class DaggerAppComponent {

    /**
     * Each instance owns its own memoized presenter. Two component instances never share a
     * presenter, even though they share every dependency taken from impl.
     */
    class PaymentMethodScreenComponentImpl(
            impl: AppComponentImpl
    ) : PaymentMethodScreenComponent {

        val paymentMethodPresenter: Provider<PaymentMethodPresenter>

        override fun getPaymentMethodPresenter(): PaymentMethodPresenter {
            return paymentMethodPresenter.get()
        }

        init {
            // DoubleCheck memoizes the factory, so every call to getPaymentMethodPresenter on this
            // component returns the same presenter. A new component instance builds a new one. The
            // interactor factory is unscoped, so the presenter gets a fresh interactor each time
            // it is created.
            paymentMethodPresenter = DoubleCheck.provider(PaymentMethodPresenter_Factory(
                    impl.context,
                    PaymentMethodInteractor_Factory(
                            impl.paymentMethodRepository,
                            impl.cartRepository,
                            impl.configRepository,
                            impl.authRepositoryDelegate
                    ),
                    impl.cartErrorProcessor,
                    impl.analyticsServiceDelegate
            ))
        }
    }

    class OrderStatusScreenComponentImpl(
            impl: AppComponentImpl
    ) : OrderStatusScreenComponent {

        val orderStatusStore: Provider<OrderStatusStore>

        val orderStatusPresenter: Provider<OrderStatusPresenter>

        override fun getOrderStatusPresenter(): OrderStatusPresenter {
            return orderStatusPresenter.get()
        }

        init {
            // The store is created first and memoized, because the presenter and the interactor
            // below must share this one instance. Without the DoubleCheck wrapper, each would get
            // its own store, and state written through one would not be seen by the other. Being a
            // val, it also has to be assigned before the presenter's factory reads it.
            orderStatusStore = DoubleCheck.provider(OrderStatusStore_Factory.create())

            // orderStatusStore is passed both directly and into OrderStatusInteractor_Factory.
            // Because it is a DoubleCheck provider, both parameters resolve to the same object
            // within this component.
            orderStatusPresenter = DoubleCheck.provider(OrderStatusPresenter_Factory(
                    impl.context,
                    orderStatusStore,
                    OrderStatusInteractor_Factory(
                            impl.orderStatusRepository,
                            impl.database,
                            impl.openAppHelper,
                            uncheckedProvider(impl.cartRebuilder),
                            impl.authRepositoryDelegate,
                            impl.userRepository,
                            orderStatusStore,
                            impl.feedbackRepository,
                            impl.configRepository,
                            impl.orderMapper
                    ),
                    impl.configRepository,
                    impl.kfcRouter,
                    impl.analyticsServiceDelegate,
                    SimpleOrderStatusMapper_Factory.create(),
                    impl.userRepository,
                    impl.analyticsDelegate,
                    SpecialPromotionUiMapper_Factory.create()
            ))
        }
    }

    class LoyaltyDishSelectorSubComponentImpl(
            impl: AppComponentImpl
    ) : LoyaltyDishSelectorSubComponent {

        val loyaltyDishSelectorPresenter: Provider<LoyaltyDishSelectorPresenter>

        override fun presenter(): LoyaltyDishSelectorPresenter {
            return loyaltyDishSelectorPresenter.get()
        }

        init {
            val loyaltyDishSelectorPresenterModule = LoyaltyDishSelectorPresenterModule()
            // The module instance is created locally and is held only by the factory. Every
            // presenter this component provides comes from that one module object. DoubleCheck
            // returns the same presenter on each call to presenter().
            loyaltyDishSelectorPresenter =
                    DoubleCheck.provider(
                            LoyaltyDishSelectorPresenterModule_ProvideLoyaltyDishSelectorPresenterFactory(
                                    loyaltyDishSelectorPresenterModule,
                                    impl.context,
                                    impl.kfcRouter,
                                    impl.productInteractor,
                                    impl.userRepository,
                                    AddCartItemInteractor_Factory(
                                            impl.cartRepository,
                                            impl.productRepository
                                    ),
                                    impl.analyticsServiceDelegate,
                                    impl.imageUrlBuilder,
                                    VibrationManager_Factory(
                                            impl.vibrationImpacts,
                                            impl.vibrationImpact
                                    ),
                                    MenuPresenterHelper_Factory(
                                            MenuInteractor_Factory(uncheckedProvider(impl.menuRepository)),
                                            impl.productInteractor,
                                            impl.cartRepository,
                                            impl.storesRepository,
                                            impl.citiesRepository,
                                            impl.dishAvailabilityInteractor,
                                            impl.imageUrlBuilder,
                                            impl.authRepositoryDelegate,
                                            impl.increasedLoyaltyPointsInteractor,
                                            impl.menuUpdateInteractor,
                                            impl.oneRublePromoRepositoryFactory
                                    ),
                                    impl.authRepositoryDelegate
                            )
                    )
        }
    }

    /**
     * The app component is kept as a property, not only a constructor parameter, because inject
     * reads providers from it after construction.
     */
    class CartScreenComponentImpl(
            val appComponent: AppComponentImpl
    ) : CartScreenComponent {

        val cartPresenter: Provider<CartPresenter>

        override fun getCartPresenter(): CartPresenter {
            return cartPresenter.get()
        }

        /**
         * The fields are filled on every call, not cached by this component. A second inject
         * creates a new AddressBuilder and a new VibrationManager. Each provider's get() runs
         * right here, so the delegates behind them must already be set before the fragment is
         * injected.
         */
        override fun inject(mvp: CartFragmentMvp) {
            // context.get() is read at injection time. The AddressBuilder keeps whatever Context
            // the app component provides at that moment.
            mvp.addressBuilder = AddressBuilder(appComponent.context.get())
            // The delegate's result is cast to AnalyticsService. If the bound object is of another
            // type, this throws ClassCastException during injection.
            mvp.analyticsService = appComponent.analyticsServiceDelegate.get() as AnalyticsService
            // This is built by hand from the two vibration providers, unlike the loyalty selector,
            // which goes through VibrationManager_Factory. It gets the same arguments in the same
            // order: the list first, then the single impact.
            mvp.vibrationManager = VibrationManager(appComponent.vibrationImpacts.get(),
                    appComponent.vibrationImpact.get())
        }

        init {
            // A new PresenterModule is made for each cart component. The InteractorsModule below
            // is taken from the app component, so all cart components share that one module
            // instance.
            val presenterModule = PresenterModule()
            val interactorsModule = appComponent.interactorsModule
            // None of the interactor factories built here is scoped. Each consumer that calls
            // get() receives its own instance. For example, CartPayValidator and the presenter
            // each get a separate checkout time select interactor, payment method interactor,
            // order availability interactor and customer updater interactor.
            val checkoutTimeSelectInteractorFactory = InteractorsModule_ProvideCheckoutTimeSelectInteractorFactory(
                    interactorsModule,
                    appComponent.timeSelectRepository2,
                    appComponent.cartRepository
            )
            val changeCartItemCountInteractorFactory = ChangeCartItemCountInteractor_Factory(
                    appComponent.cartItemRepository,
                    appComponent.cartRepository,
                    appComponent.storesRepository,
                    appComponent.analyticsServiceDelegate,
                    appComponent.authRepositoryDelegate
            )
            val paymentMethodInteractorFactory = PaymentMethodInteractor_Factory(
                    appComponent.paymentMethodRepository,
                    appComponent.cartRepository,
                    appComponent.configRepository,
                    appComponent.authRepositoryDelegate
            )
            val validateOrderAvailabilityInteractorFactory = ValidateOrderAvailabilityInteractor_Factory(
                    appComponent.cartRepository,
                    appComponent.deliveryRepository
            )
            val customerUpdaterInteractorFactory = InteractorsModule_ProvideCustomerUpdaterInteractorFactory(
                    interactorsModule,
                    appComponent.cartRepository,
                    appComponent.userRepository
            )
            val deliveryLadderInteractorFactory = InteractorsModule_ProvideDeliveryLadderInteractorFactory(
                    interactorsModule,
                    appComponent.cartRepository,
                    appComponent.configRepository
            )
            val profileDataInteractorFactory = InteractorsModule_ProvideProfileDataInteractorFactory(
                    interactorsModule,
                    appComponent.cartRepository,
                    appComponent.chatRepository,
                    appComponent.userRepository
            )
            // menuRepository is passed twice because the module method takes it as two separate
            // parameters. Both resolve to the same provider. customerUpdaterInteractorFactory is
            // reused here, so it must be declared above this line.
            val cartFinalizerInteractorFactory = InteractorsModule_ProvideCartFinalizerInteractorFactory(
                    interactorsModule,
                    appComponent.cartInitializer,
                    appComponent.cartRepository,
                    customerUpdaterInteractorFactory,
                    appComponent.menuRepository,
                    appComponent.menuRepository,
                    appComponent.cartRebuilder,
                    appComponent.cartErrorProcessor
            )
            // This validator depends on four factories declared above it. Those factories must be
            // built before this constructor runs, or the vals would not yet be assigned.
            val cartPayValidatorFactory = CartPayValidator_Factory(
                    appComponent.cartRepository,
                    appComponent.authTokenRouterManager,
                    checkoutTimeSelectInteractorFactory,
                    paymentMethodInteractorFactory,
                    cartFinalizerInteractorFactory,
                    validateOrderAvailabilityInteractorFactory
            )
            val recommendationsMapperFactory = RecommendationsMapper_Factory(appComponent.imageUrlBuilder)
            val recommendationsInteractorFactory = RecommendationsInteractor_Factory(
                    appComponent.cartRepository,
                    appComponent.recommendationsRepository,
                    appComponent.productInteractor,
                    recommendationsMapperFactory,
                    appComponent.authRepositoryDelegate
            )
            // As with the finalizer, menuRepository fills two parameters of the module method from
            // one provider. recommendationsInteractorFactory must exist before this line.
            val checkoutInteractorFactory = InteractorsModule_ProvideCheckoutInteractorFactory(
                    interactorsModule,
                    appComponent.cityInteractor,
                    appComponent.cartRepository,
                    appComponent.menuRepository,
                    appComponent.authTokenRouterManager,
                    appComponent.menuRepository,
                    recommendationsInteractorFactory,
                    appComponent.authRepositoryDelegate
            )
            val checkUserDistinctionToStoreInteractorFactory = CheckUserDistinctionToStoreInteractor_Factory(
                    appComponent.listenLoggingLocationInteractor,
                    appComponent.storesRepository,
                    appComponent.database,
                    appComponent.sphericalUtil
            )
            val authWebViewClosedInteractorFactory = AuthWebViewClosedInteractor_Factory(
                    appComponent.authManager,
                    appComponent.frontendLogInInteractor,
                    appComponent.userActionRepository
            )
            // The presenter is memoized per cart component, so getCartPresenter returns the same
            // instance for the component's lifetime. It receives, by reference, the same factory
            // objects that were passed into CartPayValidator. Since those factories are unscoped,
            // the objects they produce are still distinct.
            cartPresenter = DoubleCheck.provider(PresenterModule_ProvideCheckoutPresenterFactory(
                    presenterModule,
                    appComponent.context,
                    appComponent.cartRepository,
                    appComponent.productRepository,
                    checkoutTimeSelectInteractorFactory,
                    changeCartItemCountInteractorFactory,
                    paymentMethodInteractorFactory,
                    validateOrderAvailabilityInteractorFactory,
                    appComponent.cityInteractor,
                    appComponent.cartPromoCodeRepository,
                    appComponent.promoCodesRepository,
                    customerUpdaterInteractorFactory,
                    appComponent.cartErrorProcessor,
                    appComponent.authTokenRouterManager,
                    appComponent.kfcRouter,
                    appComponent.analyticsServiceDelegate,
                    deliveryLadderInteractorFactory,
                    profileDataInteractorFactory,
                    cartPayValidatorFactory,
                    appComponent.imageUrlBuilder,
                    checkoutInteractorFactory,
                    appComponent.userRepository,
                    appComponent.userActionRepository,
                    appComponent.loyaltyToDeliveryMemoryStorage,
                    appComponent.locationChecker,
                    checkUserDistinctionToStoreInteractorFactory,
                    authWebViewClosedInteractorFactory,
                    appComponent.authRepositoryDelegate,
                    appComponent.configRepository,
                    appComponent.increasedLoyaltyPointsInteractor,
                    appComponent.authLogInRouterInteractor,
                    appComponent.menuUpdateInteractor,
                    appComponent.oneRublePromoInteractor
            ))
        }
    }

    class ConnectionProblemComponentImpl constructor(
            impl: AppComponentImpl
    ) : ConnectionProblemComponent {

        val connectionProblemPresenter: Provider<ConnectionProblemPresenter>

        override fun connectionProblemPresenter(): ConnectionProblemPresenter {
            return connectionProblemPresenter.get()
        }

        init {
            // Only the context, auth and router providers are read. The presenter is memoized, so
            // connectionProblemPresenter() returns one instance per component.
            connectionProblemPresenter = DoubleCheck.provider(ConnectionProblemPresenter_Factory(
                    impl.context,
                    impl.authRepositoryDelegate,
                    impl.kfcRouter
            ))
        }
    }

}

// Passes an implementation's provider where a provider of its bound type is expected.
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedProvider(provider: Provider<*>): Provider<T> = provider as Provider<T>
