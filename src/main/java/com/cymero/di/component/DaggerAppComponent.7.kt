package com.cymero.di.component

import com.cymero.data.html.AndroidHtmlParser_Factory
import com.cymero.data.utils.vibration.VibrationManager_Factory
import com.cymero.di.module.InteractorsModule_ProvideCheckoutTimeSelectInteractorFactory
import com.cymero.di.module.InteractorsModule_ProvideRescheduleTimeSelectInteractorFactory
import com.cymero.di.module.PresenterModule
import com.cymero.di.module.PresenterModule_ProvideCheckoutSelectTimePresenterFactory
import com.cymero.di.module.PresenterModule_ProvideRescheduleSelectTimePresenterFactory
import com.cymero.domain.interactors.AddLoyaltyProductGalvenorEventInteractor_Factory
import com.cymero.domain.interactors.recommendations.RecommendationsInteractor_Factory
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.cart.di.RescheduleSelectTimeComponent
import com.cymero.modules.cart.di.SelectTimeScreenComponent
import com.cymero.modules.cart.presentation.presenters.SelectTimePresenter
import com.cymero.modules.map.domain.interactors.addresses.MyAddressesInteractor_Factory
import com.cymero.modules.menu.domain.interactors.AddCartItemInteractor_Factory
import com.cymero.modules.notifications.di.NotificationSettingsComponent
import com.cymero.modules.notifications.presentation.presenters.NotificationSettingsPresenter
import com.cymero.modules.notifications.presentation.presenters.NotificationSettingsPresenter_Factory
import com.cymero.modules.payment.di.AddCardScreenComponent
import com.cymero.modules.payment.di.PaymentScreenComponent
import com.cymero.modules.payment.domain.interactors.CheckoutStartInteractor_Factory
import com.cymero.modules.payment.domain.interactors.FinishPlatformPayInteractor_Factory
import com.cymero.modules.payment.domain.interactors.PaymentResultInteractor_Factory
import com.cymero.modules.payment.domain.interactors.RebuildCartInteractor_Factory
import com.cymero.modules.payment.presentation.presenters.AddCardPresenter
import com.cymero.modules.payment.presentation.presenters.AddCardPresenter_Factory
import com.cymero.modules.payment.presentation.presenters.PaymentPresenter
import com.cymero.modules.payment.presentation.presenters.PaymentPresenter_Factory
import com.cymero.modules.payment.ui.fragments.AddCardFragmentMvp
import com.cymero.modules.payment.ui.fragments.PaymentFragmentMvp
import com.cymero.modules.payment.utils.platform_pay.GooglePayService
import com.cymero.modules.product.domain.interactors.combo_product.ComboProductInteractor_Factory
import com.cymero.modules.product.domain.store.ComboProductReducer_Factory
import com.cymero.modules.product.domain.store.ComboProductStore
import com.cymero.modules.product.domain.store.ComboProductStore_Factory
import com.cymero.modules.product.domain.store.interactors.GetActionButtonStateInteractor_Factory
import com.cymero.modules.product.domain.store.interactors.ProcessComboItemClickInteractor_Factory
import com.cymero.modules.product.domain.store.interactors.UpdateComboProductInteractor_Factory
import com.cymero.modules.product.domain.validators.ComboProductValidator_Factory
import com.cymero.modules.product.presentation.mapper.ComboUIMapper_Factory
import com.cymero.modules.product.presentation.presenters.ComboProductPresenter
import com.cymero.modules.product.presentation.presenters.ComboProductPresenter_Factory
import com.cymero.modules.product.presentation.presenters.SimpleProductPresenter
import com.cymero.modules.product.presentation.presenters.SimpleProductPresenter_Factory
import com.cymero.modules.promotions.di.PromoCodeDetailsComponent
import com.cymero.modules.promotions.di.PromotionDetailsComponent
import com.cymero.modules.promotions.presentation.presenters.PromoCodeDetailsPresenter
import com.cymero.modules.promotions.presentation.presenters.PromoCodeDetailsPresenter_Factory
import com.cymero.modules.promotions.presentation.presenters.PromotionDetailsPresenter
import com.cymero.modules.promotions.presentation.presenters.PromotionDetailsPresenter_Factory
import com.cymero.modules.recommendations.data.mappers.RecommendationsMapper_Factory
import com.cymero.modules.recommendations.di.RecommendationsDialogComponent
import com.cymero.modules.recommendations.domain.interactors.GetProductsForRecsDialogInteractor_Factory
import com.cymero.modules.recommendations.domain.interactors.RecDialogChangeCartItemsInteractor_Factory
import com.cymero.modules.recommendations.presentation.presenters.RecommendationsDialogPresenter
import com.cymero.modules.recommendations.presentation.presenters.RecommendationsDialogPresenter_Factory
import com.cymero.modules.saved_payments.di.SavedPaymentsComponent
import com.cymero.modules.saved_payments.presentation.presenters.SavedPaymentsPresenter
import com.cymero.modules.saved_payments.presentation.presenters.SavedPaymentsPresenter_Factory
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import javax.inject.Provider

// Nested component implementations for the cart, payment, product, saved payments, notification
// settings, promotion, recommendations, promo code and screen components, each wired from the
// bindings held by AppComponentImpl.
@DaggerGenerated
class DaggerAppComponent {
    /**
     * This component exposes the reschedule variant of SelectTimePresenter, built from the
     * reschedule time-select interactor.
     */
    class RescheduleSelectTimeComponentImpl(
        appComponentImpl: AppComponentImpl
    ) : RescheduleSelectTimeComponent {
        /**
         * DoubleCheck memoizes the presenter, so every getRescheduleTimePresenter() call on this
         * component instance returns the same object. A new component instance builds a new
         * presenter.
         */
        val rescheduleSelectTimePresenterProvider:
                Provider<SelectTimePresenter> =
            DoubleCheck.provider(
                PresenterModule_ProvideRescheduleSelectTimePresenterFactory(
                    PresenterModule(),
                    appComponentImpl.context,
                    InteractorsModule_ProvideRescheduleTimeSelectInteractorFactory(
                        appComponentImpl.interactorsModule,
                        appComponentImpl.timeSelectRepository,
                        appComponentImpl.cartRepository
                    ),
                    appComponentImpl.analyticsServiceDelegate, appComponentImpl.cartRepository
                )
            )
        override fun getRescheduleTimePresenter(): SelectTimePresenter =
            rescheduleSelectTimePresenterProvider.get()
    }

    /**
     * This component wires the simple and combo product presenters. Helper interactors here are
     * plain factories, while presenters and the combo store are memoized per component instance.
     */
    class ProductComponentImpl(
        appComponentImpl: AppComponentImpl
    ) : ProductComponent {
        /**
         * This factory is not wrapped in DoubleCheck, so each get() creates a new
         * AddCartItemInteractor. The simple and combo presenters therefore hold separate
         * instances.
         */
        val addCartItemInteractorProvider: AddCartItemInteractor_Factory =
            AddCartItemInteractor_Factory(
                    appComponentImpl.cartRepository,
                    appComponentImpl.productRepository)
        val vibrationManagerProvider: VibrationManager_Factory =
            VibrationManager_Factory(
                    appComponentImpl.vibrationImpacts,
                    appComponentImpl.vibrationImpact)
        val addLoyaltyProductGalvenorEventInteractorProvider:
                AddLoyaltyProductGalvenorEventInteractor_Factory =
            AddLoyaltyProductGalvenorEventInteractor_Factory(
                appComponentImpl.userRepository,
                appComponentImpl.analyticsServiceDelegate,
                appComponentImpl.authTokenRouterManager
            )
        /**
         * This mapper is unscoped and is shared as a factory by the recommendations interactor and
         * both presenters; each consumer that calls get() receives its own mapper.
         */
        val recommendationsMapperProvider: RecommendationsMapper_Factory =
            RecommendationsMapper_Factory(appComponentImpl.imageUrlBuilder)
        val recommendationsInteractorProvider: RecommendationsInteractor_Factory =
            RecommendationsInteractor_Factory(
                appComponentImpl.cartRepository,
                appComponentImpl.recommendationsRepository,
                appComponentImpl.productInteractor,
                recommendationsMapperProvider,
                appComponentImpl.authRepositoryDelegate
            )
        /**
         * Memoized, so simpleProductPresenter() returns the same presenter for the lifetime of
         * this component instance.
         */
        val simpleProductPresenterProvider: Provider<SimpleProductPresenter> =
            DoubleCheck.provider(
                SimpleProductPresenter_Factory(
                    appComponentImpl.context,
                    appComponentImpl.kfcRouter,
                    appComponentImpl.productInteractor,
                    appComponentImpl.userRepository,
                    addCartItemInteractorProvider,
                    appComponentImpl.analyticsServiceDelegate,
                    appComponentImpl.imageUrlBuilder,
                    vibrationManagerProvider,
                    addLoyaltyProductGalvenorEventInteractorProvider,
                    recommendationsInteractorProvider,
                    recommendationsMapperProvider,
                    appComponentImpl.recSetController,
                    appComponentImpl.authRepositoryDelegate,
                    appComponentImpl.increasedLoyaltyPointsInteractor,
                    appComponentImpl.authTokenRouterManager,
                    appComponentImpl.menuUpdateInteractor,
                    appComponentImpl.oneRublePromoRepositoryFactory
                )
            )
        /**
         * ComboProductValidator_Factory.create() is called again wherever a validator is needed.
         * Nothing here shares a validator between the click interactor, the reducer and the combo
         * interactor.
         */
        val processComboItemClickInteractorProvider:
                ProcessComboItemClickInteractor_Factory =
            ProcessComboItemClickInteractor_Factory(
                ComboProductValidator_Factory.create(),
                appComponentImpl.analyticsServiceDelegate
            )
        /**
         * The store is wrapped in DoubleCheck so that ComboProductInteractor and
         * ComboProductPresenter both receive this one store per component. Without the wrapper,
         * each would get its own store and their state would diverge.
         */
        val comboProductStoreProvider: Provider<ComboProductStore> =
            DoubleCheck.provider(
                ComboProductStore_Factory(
                    ComboProductReducer_Factory(
                        UpdateComboProductInteractor_Factory.create(),
                        processComboItemClickInteractorProvider,
                        GetActionButtonStateInteractor_Factory.create(),
                        ComboProductValidator_Factory.create()
                    )
                )
            )
        /**
         * The memoized comboProductStoreProvider is passed both inside
         * ComboProductInteractor_Factory and directly, so the interactor and the presenter see the
         * same store.
         */
        val comboProductPresenterProvider: Provider<ComboProductPresenter> =
            DoubleCheck.provider(
                ComboProductPresenter_Factory(
                    appComponentImpl.context,
                    appComponentImpl.kfcRouter,
                    appComponentImpl.analyticsServiceDelegate,
                    ComboProductInteractor_Factory(
                        appComponentImpl.productInteractor,
                        addCartItemInteractorProvider,
                        ComboProductValidator_Factory.create(),
                        comboProductStoreProvider
                    ),
                    appComponentImpl.menuUpdateInteractor, comboProductStoreProvider,
                    ComboUIMapper_Factory(
                        appComponentImpl.authRepositoryDelegate,
                        appComponentImpl.imageUrlBuilder
                    ),
                    vibrationManagerProvider,
                    appComponentImpl.userRepository,
                    addLoyaltyProductGalvenorEventInteractorProvider,
                    recommendationsInteractorProvider,
                    recommendationsMapperProvider,
                    appComponentImpl.authRepositoryDelegate,
                    appComponentImpl.increasedLoyaltyPointsInteractor
                )
            )
        /**
         * The first call builds the presenter graph; later calls return the cached instance.
         */
        override fun simpleProductPresenter(): SimpleProductPresenter =
            simpleProductPresenterProvider.get()

        /**
         * Returns the same presenter on every call, and it shares its store with the combo
         * interactor.
         */
        override fun comboProductPresenter(): ComboProductPresenter =
            comboProductPresenterProvider.get()
    }

    /**
     * This component exposes one SavedPaymentsPresenter per component instance.
     */
    class SavedPaymentsComponentImpl(
        appComponentImpl: AppComponentImpl
    ) : SavedPaymentsComponent {
        /**
         * The payment cards interactor is passed as a factory, so the presenter resolves it itself
         * when it calls get().
         */
        val savedPaymentsPresenterProvider: Provider<SavedPaymentsPresenter> =
            DoubleCheck.provider(
                SavedPaymentsPresenter_Factory(
                    appComponentImpl.context,
                    appComponentImpl.kfcRouter,
                    appComponentImpl.paymentCardsInteractorFactory
                )
            )
        override fun getSavedPaymentsPresenter(): SavedPaymentsPresenter =
            savedPaymentsPresenterProvider.get()
    }

    /**
     * This component exposes the notification settings presenter, memoized per component instance.
     */
    class NotificationSettingsComponentImpl(
        appComponentImpl: AppComponentImpl
    ) : NotificationSettingsComponent {
        val notificationSettingsPresenterProvider:
                Provider<NotificationSettingsPresenter> =
            DoubleCheck.provider(
                NotificationSettingsPresenter_Factory(
                    appComponentImpl.context,
                    appComponentImpl.kfcRouter,
                    appComponentImpl.subscriptionInteractorFactory,
                    appComponentImpl.analyticsServiceDelegate
                )
            )
        val savedPaymentsPresenterProvider: Provider<SavedPaymentsPresenter> =
            DoubleCheck.provider(
                SavedPaymentsPresenter_Factory(
                    appComponentImpl.context,
                    appComponentImpl.kfcRouter,
                    appComponentImpl.paymentCardsInteractorFactory
                )
            )
        override fun providePresenter(): NotificationSettingsPresenter =
            notificationSettingsPresenterProvider.get()
    }

    /**
     * This component exposes the promotion details presenter, which is given an HTML parser built
     * from AndroidHtmlParser_Factory.
     */
    class PromotionDetailsComponentImpl(
        appComponentImpl: AppComponentImpl
    ) : PromotionDetailsComponent {
        /**
         * AndroidHtmlParser_Factory.create() takes no dependencies, so the parser needs nothing
         * from AppComponentImpl.
         */
        val promotionDetailsPresenterProvider:
                Provider<PromotionDetailsPresenter> =
            DoubleCheck.provider(
                PromotionDetailsPresenter_Factory(appComponentImpl.context,
                    appComponentImpl.kfcRouter, AndroidHtmlParser_Factory.create()))
        override fun getPromotionDetailsPresenter(): PromotionDetailsPresenter =
            promotionDetailsPresenterProvider.get()
    }

    /**
     * This component exposes the recommendations dialog presenter, memoized per component
     * instance.
     */
    class RecommendationsDialogComponentImpl(
        appComponentImpl: AppComponentImpl
    ) : RecommendationsDialogComponent {
        /**
         * Here the mapper and the interactors are built inline, so they are not shared with the
         * product component's instances.
         */
        val recommendationsDialogPresenterProvider:
                Provider<RecommendationsDialogPresenter> =
            DoubleCheck.provider(
                RecommendationsDialogPresenter_Factory(
                    appComponentImpl.context,
                    appComponentImpl.kfcRouter,
                    appComponentImpl.analyticsServiceDelegate,
                    RecommendationsMapper_Factory(appComponentImpl.imageUrlBuilder),
                    GetProductsForRecsDialogInteractor_Factory(appComponentImpl.productInteractor),
                    RecDialogChangeCartItemsInteractor_Factory(
                        appComponentImpl.cartRepository,
                        appComponentImpl.menuUpdateInteractor
                    ),
                    appComponentImpl.authRepositoryDelegate
                )
            )
        override fun getPresenter(): RecommendationsDialogPresenter =
            recommendationsDialogPresenterProvider.get()
    }

    /**
     * This component exposes the promo code details presenter, memoized per component instance.
     */
    class PromoCodeDetailsComponentImpl(
        appComponentImpl: AppComponentImpl
    ) : PromoCodeDetailsComponent {
        val promoCodeDetailsPresenterProvider:
                Provider<PromoCodeDetailsPresenter> =
            DoubleCheck.provider(
                PromoCodeDetailsPresenter_Factory(appComponentImpl.context,
                    appComponentImpl.promoCodesInteractor, appComponentImpl.promoCodesMapper))

        override fun getPromoCodeDetailsPresenter(): PromoCodeDetailsPresenter =
            promoCodeDetailsPresenterProvider.get()
    }

    /**
     * The component keeps appComponentImpl as a property because inject() reads it after
     * construction.
     */
    class AddCardScreenComponentImpl(
        val appComponentImpl: AppComponentImpl
    ) : AddCardScreenComponent {
        /**
         * Memoized, so presenter() returns the same AddCardPresenter for this component instance.
         */
        val addCardPresenterProvider: Provider<AddCardPresenter> =
            DoubleCheck.provider(
                AddCardPresenter_Factory(appComponentImpl.context,
                    appComponentImpl.paymentRepository)
            )
        override fun presenter(): AddCardPresenter = addCardPresenterProvider.get()

        /**
         * Only the router is set here, and it is resolved from kfcRouter at injection time.
         */
        override fun inject(fragment: AddCardFragmentMvp) {
            fragment.router=appComponentImpl.kfcRouter.get()
        }
    }

    class SelectTimeScreenComponentImpl(
        appComponentImpl: AppComponentImpl
    ) : SelectTimeScreenComponent {
        /**
         * The checkout flow reads timeSelectRepository2, while the reschedule flow reads
         * timeSelectRepository. Merging them would make both screens share one time-selection
         * source.
         */
        val selectTimePresenterProvider: Provider<SelectTimePresenter> =
            DoubleCheck.provider(
                PresenterModule_ProvideCheckoutSelectTimePresenterFactory(
                    PresenterModule(),
                    appComponentImpl.context,
                    InteractorsModule_ProvideCheckoutTimeSelectInteractorFactory(
                        appComponentImpl.interactorsModule,
                        appComponentImpl.timeSelectRepository2,
                        appComponentImpl.cartRepository
                    ),
                    appComponentImpl.analyticsServiceDelegate, appComponentImpl.cartRepository
                )
            )
        override fun getSelectTimePresenter(): SelectTimePresenter =
            selectTimePresenterProvider.get()
    }

    /**
     * The component keeps appComponentImpl as a property because inject() reads from it after
     * construction.
     */
    class PaymentScreenComponentImpl(
        val appComponentImpl: AppComponentImpl
    ) : PaymentScreenComponent {
        /**
         * Most interactors are built inline as unscoped factories, so the presenter resolves them
         * itself. Only the presenter is memoized per component instance.
         */
        val paymentPresenterProvider: Provider<PaymentPresenter> =
            DoubleCheck.provider(
                PaymentPresenter_Factory(appComponentImpl.context,
                    CheckoutStartInteractor_Factory(appComponentImpl.paymentRepository,
                    appComponentImpl.cartRepository, appComponentImpl.citiesRepository,
                    appComponentImpl.authTokenRouterManager,
                    appComponentImpl.analyticsServiceDelegate),
                    PaymentResultInteractor_Factory(appComponentImpl.orderStatusRepository,
                    appComponentImpl.authRepositoryDelegate, MyAddressesInteractor_Factory(
                    appComponentImpl.deliveryRepository,
                    appComponentImpl.cartRepository),
                    appComponentImpl.analyticsServiceDelegate, appComponentImpl.userRepository,
                    appComponentImpl.cartRepository),
                    RebuildCartInteractor_Factory(appComponentImpl.cartRebuilder,
                    appComponentImpl.cartInitializer, appComponentImpl.paymentMethodRepository,
                    appComponentImpl.defaultStoreInteractor),
                    appComponentImpl.paymentRepository, appComponentImpl.userRepository,
                    FinishPlatformPayInteractor_Factory(appComponentImpl.paymentRepository),
                    appComponentImpl.analyticsServiceDelegate, appComponentImpl.kfcRouter,
                    appComponentImpl.checkoutTimeSelectInteractorFactory,
                    appComponentImpl.authLogInRouterInteractor)
            )

        /**
         * Returns the cached PaymentPresenter on every call to this component instance.
         */
        override fun presenter(): PaymentPresenter = paymentPresenterProvider.get()

        /**
         * The fields are assigned in order: pay service, analytics, router. If the cast on the
         * analytics line throws, the router is left unset.
         */
        override fun inject(fragment: PaymentFragmentMvp) {
            // Each injection builds a new GooglePayService rather than sharing one, so every
            // PaymentFragmentMvp instance gets its own.
            fragment.googlePayService=GooglePayService()
            // The delegate's instance must be an AnalyticsService; any other type makes this cast
            // throw ClassCastException when the fragment is injected.
            fragment.analyticsService=appComponentImpl.analyticsServiceDelegate.get() as AnalyticsService
            fragment.router=appComponentImpl.kfcRouter.get()
        }
    }
}
