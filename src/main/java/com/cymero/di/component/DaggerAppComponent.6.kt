package com.cymero.di.component

import com.cymero.data.mappers.coupon.CouponMapper_Factory
import com.cymero.data.utils.vibration.VibrationManager
import com.cymero.domain.interactors.bottomInfoToast.ShowBottomInfoToastInteractor_Factory
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.active_orders.data.mapper.ActiveOrderStatusMapper_Factory
import com.cymero.modules.active_orders.presentation.presenters.ActiveOrdersPresenter
import com.cymero.modules.active_orders.presentation.presenters.ActiveOrdersPresenter_Factory
import com.cymero.modules.auth.di.AuthWebViewComponent
import com.cymero.modules.auth.domain.interactors.AuthWebViewClosedInteractor_Factory
import com.cymero.modules.auth.presentation.presenters.AuthWebViewPresenter
import com.cymero.modules.auth.presentation.presenters.AuthWebViewPresenter_Factory
import com.cymero.modules.cart.domain.interactors.ChangeCartItemCountInteractor_Factory
import com.cymero.modules.edit_profile.domain.interactors.EditProfileInteractor_Factory
import com.cymero.modules.edit_profile.domain.store.EditProfileStore
import com.cymero.modules.edit_profile.domain.store.EditProfileStore_Factory
import com.cymero.modules.edit_profile.presentation.presenters.EditProfilePresenter
import com.cymero.modules.edit_profile.presentation.presenters.EditProfilePresenter_Factory
import com.cymero.modules.loyalty_levels.di.LoyaltyLevelsComponent
import com.cymero.modules.loyalty_levels.presentation.presenters.LoyaltyLevelsPresenter
import com.cymero.modules.loyalty_levels.presentation.presenters.LoyaltyLevelsPresenter_Factory
import com.cymero.modules.map.domain.interactors.addresses.AddressesInteractor_Factory
import com.cymero.modules.map.domain.interactors.map.SelectStoreInteractor_Factory
import com.cymero.modules.menu.di.MenuScreenComponent
import com.cymero.modules.menu.domain.interactors.AddCartItemInteractor_Factory
import com.cymero.modules.menu.domain.interactors.CheckUserDistinctionToStoreInteractor_Factory
import com.cymero.modules.menu.domain.interactors.MenuInteractor_Factory
import com.cymero.modules.menu.domain.interactors.ServiceSelectInteractor_Factory
import com.cymero.modules.menu.presentation.formatter.LadderPriceFormatter_Factory
import com.cymero.modules.menu.presentation.presenters.MenuPresenter
import com.cymero.modules.menu.presentation.presenters.MenuPresenterHelper_Factory
import com.cymero.modules.menu.presentation.presenters.MenuPresenter_Factory
import com.cymero.modules.menu.ui.MenuFragmentMvp
import com.cymero.modules.news.di.NewsScreenComponent
import com.cymero.modules.news.presentation.presenters.NewsPresenter
import com.cymero.modules.news.presentation.presenters.NewsPresenter_Factory
import com.cymero.modules.promotions.di.CouponsFeedComponent
import com.cymero.modules.promotions.domain.interactors.CouponsInteractor_Factory
import com.cymero.modules.promotions.presentation.presenters.PromotionsPresenter
import com.cymero.modules.promotions.presentation.presenters.PromotionsPresenter_Factory
import com.cymero.modules.promotions.presentation.ui.PromotionsFragmentMvp
import com.cymero.modules.special_promotion.presentation.mappers.SpecialPromotionUiMapper_Factory
import com.cymero.navigation.bottom_navigation.MenuBottomNavigationListener
import com.cymero.utils.ui_helpers.order.AddressBuilder_Factory
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import javax.inject.Provider

// Screen subcomponent implementations: each wires its presenter provider from the app component's bindings.
@DaggerGenerated
class DaggerAppComponent {

  /**
   * Keeps appComponent as a property because injectPromotionsFragment reads it after construction;
   * the other screen components use it only while building their providers.
   */
  class CouponsFeedComponentImpl(val appComponent: AppComponentImpl) : CouponsFeedComponent {
    val presenterProvider: Provider<PromotionsPresenter>

    init {
      // The same mapper factory feeds both the coupons interactor and the presenter.
      val couponMapperFactory = CouponMapper_Factory(appComponent.imageUrlBuilderProvider, appComponent.presentationDelegateProvider)
      // DoubleCheck memoises the presenter, so getPresenter returns one instance for the life of
      // this component however often it is called.
      presenterProvider = DoubleCheck.provider(
        PromotionsPresenter_Factory(
          appComponent.contextProvider,
          appComponent.kfcRouterProvider,
          CouponsInteractor_Factory(appComponent.cartDelegateProvider, appComponent.productRepositoryProvider, appComponent.productInteractorFactory, appComponent.menuRepositoryImplProvider, couponMapperFactory),
          appComponent.provideCartDeliveryInteractorFactory,
          appComponent.analyticsServiceProvider,
          appComponent.menuUpdateInteractorFactory,
          appComponent.provideDeliveryLadderInteractorFactory,
          LadderPriceFormatter_Factory(appComponent.contextProvider),
          appComponent.locationCheckerProvider,
          CheckUserDistinctionToStoreInteractor_Factory(appComponent.listenLoggingLocationInteractorProvider, appComponent.storesRepositoryProvider, appComponent.databaseProvider, appComponent.sphericalUtilProvider),
          appComponent.providePromoCodesInteractorFactory,
          appComponent.authTokenRouterManagerProvider,
          AuthWebViewClosedInteractor_Factory(appComponent.authDelegateProvider, appComponent.frontendLogInInteractorFactory, appComponent.userActionRepositoryProvider),
          appComponent.progressPromoInteractorProvider,
          appComponent.userRepositoryProvider,
          appComponent.authLogInRouterInteractorFactory,
          appComponent.increasedLoyaltyPointsInteractorFactory,
          appComponent.provideResourceManagerFactory,
          appComponent.bottomTabSelectControllerProvider,
          appComponent.promoCodesMapperFactory,
          couponMapperFactory,
          appComponent.oneRublePromoInteractorProvider
        )
      )
    }

    /**
     * Returns the cached presenter, building it on the first call only.
     */
    override fun getPresenter(): PromotionsPresenter {
      return presenterProvider.get()
    }

    override fun injectPromotionsFragment(promotionsFragment: PromotionsFragmentMvp) {
      // Same wiring as the menu fragment: a fresh VibrationManager per injected fragment, built
      // from both vibration providers.
      promotionsFragment.vibrationManager = VibrationManager(appComponent.vibrationImpactListProvider.get(), appComponent.vibrationImpactProvider.get())
    }
  }

  /**
   * The presenter graph is fixed at construction; impl is not kept, since nothing after init needs
   * it.
   */
  class CurrentOrdersComponentImpl(impl: AppComponentImpl) : CurrentOrdersComponent {
    /**
     * ActiveOrderStatusMapper_Factory.create() takes no inputs, so the mapper needs nothing from
     * the app component.
     */
    val presenterProvider: Provider<ActiveOrdersPresenter> = DoubleCheck.provider(
      ActiveOrdersPresenter_Factory(
        impl.contextProvider,
        impl.activeOrderManagerProvider,
        impl.presentationDelegateProvider,
        AddressBuilder_Factory(impl.contextProvider),
        impl.kfcRouterProvider,
        ActiveOrderStatusMapper_Factory.create()
      )
    )

    /**
     * Repeated calls on one component return the same presenter.
     */
    override fun activeOrdersPresenter(): ActiveOrdersPresenter {
      return presenterProvider.get()
    }
  }

  class NewsScreenComponentImpl(impl: AppComponentImpl) : NewsScreenComponent {
    /**
     * Built lazily: no NewsPresenter exists until getNewsPresenter is first called, and then it is
     * reused.
     */
    val presenterProvider: Provider<NewsPresenter> = DoubleCheck.provider(
      NewsPresenter_Factory(
        impl.contextProvider,
        impl.kfcRouterProvider,
        impl.provideNewsInteractorFactory,
        impl.openAppHelperProvider,
        impl.analyticsServiceProvider,
        impl.imageUrlBuilderProvider,
        impl.authLogInDelegateProvider,
        impl.authLogInRouterInteractorFactory
      )
    )

    override fun getNewsPresenter(): NewsPresenter {
      return presenterProvider.get()
    }
  }

  class LoyaltyLevelsComponentImpl(impl: AppComponentImpl) : LoyaltyLevelsComponent {
    /**
     * Scoped per component, so a new LoyaltyLevelsComponentImpl gives a new presenter with the
     * same app-wide dependencies.
     */
    val presenterProvider: Provider<LoyaltyLevelsPresenter> = DoubleCheck.provider(
      LoyaltyLevelsPresenter_Factory(impl.contextProvider, impl.kfcRouterProvider, impl.userRepositoryProvider, impl.presentationDelegateProvider)
    )

    override fun getPresenter(): LoyaltyLevelsPresenter {
      return presenterProvider.get()
    }
  }

  class AuthWebViewComponentImpl(impl: AppComponentImpl) : AuthWebViewComponent {
    /**
     * The AuthWebViewClosedInteractor built for the promotions and menu presenters is not part of
     * this graph; this presenter takes the auth delegate directly.
     */
    val presenterProvider: Provider<AuthWebViewPresenter> = DoubleCheck.provider(
      AuthWebViewPresenter_Factory(
        impl.contextProvider,
        impl.authDelegateProvider,
        impl.kfcRouterProvider,
        impl.presentationDelegateProvider,
        impl.openAppHelperProvider,
        impl.analyticsServiceProvider,
        impl.appMetricaProvider,
        impl.userActionRepositoryProvider
      )
    )

    override fun getPresenter(): AuthWebViewPresenter {
      return presenterProvider.get()
    }
  }

  /**
   * appComponent is kept as a property because inject reads providers from it on every call.
   */
  class MenuScreenComponentImpl(val appComponent: AppComponentImpl) : MenuScreenComponent {
    /**
     * Nested factories such as MenuPresenterHelper_Factory and ServiceSelectInteractor_Factory are
     * unscoped, so each presenter build creates fresh helper and interactor instances; only the
     * presenter itself is memoised.
     */
    val presenterProvider: Provider<MenuPresenter> = DoubleCheck.provider(
      MenuPresenter_Factory(
        appComponent.contextProvider,
        appComponent.kfcRouterProvider,
        appComponent.authTokenRouterManagerProvider,
        appComponent.provideProfileDataInteractorFactory,
        appComponent.provideCartDeliveryInteractorFactory,
        appComponent.provideAppUpdateInteractorFactory,
        AddCartItemInteractor_Factory(appComponent.cartDelegateProvider, appComponent.productRepositoryProvider),
        appComponent.provideNewsInteractorFactory,
        MenuPresenterHelper_Factory(
          MenuInteractor_Factory(appComponent.menuRepositoryImplProvider),
          appComponent.productInteractorFactory,
          appComponent.cartDelegateProvider,
          appComponent.storesRepositoryProvider,
          appComponent.citiesRepositoryProvider,
          appComponent.dishAvailabilityInteractorFactory,
          appComponent.imageUrlBuilderProvider,
          appComponent.presentationDelegateProvider,
          appComponent.increasedLoyaltyPointsInteractorFactory,
          appComponent.menuUpdateInteractorFactory,
          appComponent.oneRublePromoRepositoryImplFactory
        ),
        appComponent.menuUpdateInteractorFactory,
        appComponent.analyticsServiceProvider,
        appComponent.imageUrlBuilderProvider,
        appComponent.provideDeliveryLadderInteractorFactory,
        LadderPriceFormatter_Factory(appComponent.contextProvider),
        appComponent.networkRepositoryProvider,
        appComponent.userRepositoryProvider,
        ChangeCartItemCountInteractor_Factory(appComponent.cartItemRepositoryProvider, appComponent.cartDelegateProvider, appComponent.storesRepositoryProvider, appComponent.analyticsServiceProvider, appComponent.presentationDelegateProvider),
        appComponent.configRepositoryProvider,
        CheckUserDistinctionToStoreInteractor_Factory(appComponent.listenLoggingLocationInteractorProvider, appComponent.storesRepositoryProvider, appComponent.databaseProvider, appComponent.sphericalUtilProvider),
        appComponent.locationCheckerProvider,
        appComponent.activeOrderManagerProvider,
        appComponent.timeFormatUtilProvider,
        appComponent.loyaltyToDeliveryMemoryStorageProvider,
        ServiceSelectInteractor_Factory(
          AddressesInteractor_Factory(
            appComponent.deliveryRepositoryProvider,
            appComponent.citiesRepositoryProvider,
            appComponent.cartDelegateProvider,
            appComponent.menuRepositoryImplProvider,
            appComponent.provideCheckoutTimeSelectInteractorFactory,
            appComponent.menuUpdateInteractorFactory,
            appComponent.increasedLoyaltyPointsInteractorFactory
          ),
          appComponent.selectedDeliveryServiceSharedPrefFactory
        ),
        SelectStoreInteractor_Factory(
          appComponent.analyticsServiceProvider,
          appComponent.cartDelegateProvider,
          appComponent.storesRepositoryProvider,
          appComponent.citiesRepositoryProvider,
          appComponent.presentationDelegateProvider,
          appComponent.menuRepositoryImplProvider,
          appComponent.menuUpdateInteractorFactory,
          appComponent.provideCheckoutTimeSelectInteractorFactory,
          appComponent.brandsSharedPreferencesProvider,
          appComponent.selectedDeliveryServiceSharedPrefFactory,
          appComponent.increasedLoyaltyPointsInteractorFactory
        ),
        AuthWebViewClosedInteractor_Factory(appComponent.authDelegateProvider, appComponent.frontendLogInInteractorFactory, appComponent.userActionRepositoryProvider),
        appComponent.presentationDelegateProvider,
        appComponent.increasedLoyaltyPointsInteractorFactory,
        ShowBottomInfoToastInteractor_Factory(appComponent.provideCartDeliveryInteractorFactory, appComponent.configRepositoryProvider),
        appComponent.authLogInRouterInteractorFactory,
        appComponent.authLogInDelegateProvider,
        SpecialPromotionUiMapper_Factory.create(),
        appComponent.selectedDeliveryServiceSharedPrefFactory
      )
    )

    /**
     * Fills both fragment fields on every call, so re-injecting a recreated fragment replaces its
     * manager and listener.
     */
    override fun inject(menuFragment: MenuFragmentMvp) {
      // A new VibrationManager is built on each inject call from the current values of both
      // vibration providers, so each fragment instance gets its own manager.
      menuFragment.vibrationManager = VibrationManager(appComponent.vibrationImpactListProvider.get(), appComponent.vibrationImpactProvider.get())
      val router = appComponent.kfcRouterProvider.get()
      // The cast narrows whatever type analyticsServiceProvider declares to AnalyticsService,
      // which MenuBottomNavigationListener takes; it throws ClassCastException if the bound
      // instance is of another type.
      val analyticsService = appComponent.analyticsServiceProvider.get() as AnalyticsService
      // The listener is created per injection from the router and analytics service current at
      // that moment, not cached in the component.
      menuFragment.menuBottomNavigationListener = MenuBottomNavigationListener(router, analyticsService)
    }

    /**
     * Returns the single memoised MenuPresenter for this component.
     */
    override fun presenter(): MenuPresenter {
      return presenterProvider.get()
    }
  }

  class EditProfileComponentImpl(impl: AppComponentImpl) : EditProfileComponent {
    /**
     * One store instance per subcomponent, shared by the presenter and the interactor below, so
     * both read and write the same edit state; a plain factory here would give each its own store.
     */
    val editProfileStoreProvider: Provider<EditProfileStore> = DoubleCheck.provider(EditProfileStore_Factory.create())
    /**
     * Scoped to this subcomponent through DoubleCheck: every request within one component gets the
     * same presenter, a new component builds a new one.
     */
    val editProfilePresenter: Provider<EditProfilePresenter> = DoubleCheck.provider(
      EditProfilePresenter_Factory(
        impl.contextProvider,
        editProfileStoreProvider,
        impl.kfcRouterProvider,
        EditProfileInteractor_Factory(editProfileStoreProvider, impl.userRepositoryProvider, impl.analyticsServiceProvider, impl.firstEditEmailSharedPrefsProvider),
        impl.authLogOutRouterInteractorFactory,
        impl.analyticsServiceProvider,
        impl.openAppHelperProvider
      )
    )
  }
}
