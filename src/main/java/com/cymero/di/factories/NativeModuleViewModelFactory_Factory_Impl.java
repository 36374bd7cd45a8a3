/*
 * Turns the providers stored in a NativeModuleViewModelFactory_Factory into a new
 * NativeModuleViewModelFactory, satisfying the NativeModuleViewModelFactory.Factory interface. The
 * delegate is fixed once in the constructor. Each createFactory call reads all 28 provider fields,
 * calls get() on each exactly once in the delegate's field order, and then passes the results to
 * the constructor in a different, positional order.
 */
package com.cymero.di.factories;

import com.cymero.data.utils.encryption.KeyStoreManager;
import com.cymero.domain.interactors.AllowLoyaltyDeliveryInteractor;
import com.cymero.domain.interactors.ListenLoggingLocationInteractor;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserActionRepository;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.domain.service.ActiveOrderManager;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.app_update.domain.interactors.AppUpdateInteractor;
import com.cymero.modules.auth.domain.AuthLogInRouterInteractor;
import com.cymero.modules.auth.domain.AuthTokenRouterManager;
import com.cymero.modules.auth.domain.interactors.AppAuthLogInInteractor;
import com.cymero.modules.auth.domain.interactors.ShowNeedAuthAlertInteractor;
import com.cymero.modules.cart.domain.repositories.CartRepository;
import com.cymero.modules.config.data.repositories.BackendConfigRepository;
import com.cymero.modules.config.domain.repositories.ConfigRepository;
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor;
import com.cymero.modules.map.domain.interactors.StoreAndCitiesUpdateInteractor;
import com.cymero.modules.map.domain.interactors.city.CityInteractor;
import com.cymero.modules.menu.domain.interactors.MenuUpdateInteractor;
import com.cymero.modules.profile.domain.interactors.WebimUserInfoInteractor;
import com.cymero.modules.promotions.domain.PromoCodesRefreshProcessor;
import com.cymero.modules.promotions.domain.repositories.PromoCodesRepository;
import com.cymero.modules.special_promotion.domain.intercators.SpecialPromotionInteractor;
import com.cymero.navigation.BottomTabSelectController;
import com.cymero.navigation.KfcRouter;
import com.cymero.utils.KFCApplicationInitializer;
import com.cymero.utils.location.LocationChecker;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class NativeModuleViewModelFactory_Factory_Impl implements NativeModuleViewModelFactory.Factory {
  /**
   * Every createFactory call reads this same final delegate. Whether two calls receive the same
   * dependency objects depends only on how each provider behaves.
   */
  public final NativeModuleViewModelFactory_Factory delegateFactory;

  public NativeModuleViewModelFactory_Factory_Impl(NativeModuleViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Builds and returns a new NativeModuleViewModelFactory on every call; nothing is cached between
   * calls.
   */
  @Override
  public NativeModuleViewModelFactory createFactory() {
    // The delegate is copied to a local once, so all 28 reads below go through one reference.
    NativeModuleViewModelFactory_Factory factory = delegateFactory;
    // The get() calls run top to bottom in the delegate's field order. If one throws, the
    // exception leaves createFactory and no factory is returned, but the providers above it have
    // already been invoked.
    BottomTabSelectController bottomTabSelectController = factory.bottomTabSelectControllerProvider.get();
    ServiceDataRepository serviceDataRepository = factory.serviceDataRepositoryProvider.get();
    UserActionRepository userActionRepository = factory.userActionRepositoryProvider.get();
    ConfigRepository configRepository = factory.configRepositoryProvider.get();
    KfcRouter kfcRouter = factory.kfcRouterProvider.get();
    AuthTokenRouterManager authTokenRouterManager = factory.authTokenRouterManagerProvider.get();
    AnalyticsService analyticsService = factory.analyticsServiceProvider.get();
    AppUpdateInteractor appUpdateInteractor = factory.appUpdateInteractorProvider.get();
    ActiveOrderManager activeOrderManager = factory.activeOrderManagerProvider.get();
    ListenLoggingLocationInteractor listenLoggingLocationInteractor =
        factory.listenLoggingLocationInteractorProvider.get();
    LocationChecker locationChecker = factory.locationCheckerProvider.get();
    CityInteractor cityInteractor = factory.cityInteractorProvider.get();
    StoreAndCitiesUpdateInteractor storeAndCitiesUpdateInteractor =
        factory.storeAndCitiesUpdateInteractorProvider.get();
    WebimUserInfoInteractor webimUserInfoInteractor = factory.webimUserInfoInteractorProvider.get();
    UserRepository userRepository = factory.userRepositoryProvider.get();
    MenuUpdateInteractor menuUpdateInteractor = factory.menuUpdateInteractorProvider.get();
    KFCApplicationInitializer applicationInitializer = factory.applicationInitializerProvider.get();
    AllowLoyaltyDeliveryInteractor allowLoyaltyDeliveryInteractor =
        factory.allowLoyaltyDeliveryInteractorProvider.get();
    CartRepository cartRepository = factory.cartRepositoryProvider.get();
    PromoCodesRefreshProcessor promoCodesRefreshProcessor = factory.promoCodesRefreshProcessorProvider.get();
    PromoCodesRepository promoCodesRepository = factory.promoCodesRepositoryProvider.get();
    DefaultStoreInteractor defaultStoreInteractor = factory.defaultStoreInteractorProvider.get();
    AppAuthLogInInteractor appAuthLogInInteractor = factory.appAuthLogInInteractorProvider.get();
    BackendConfigRepository backendConfigRepository = factory.backendConfigRepositoryProvider.get();
    ShowNeedAuthAlertInteractor showNeedAuthAlertInteractor = factory.showNeedAuthAlertInteractorProvider.get();
    // This value comes through the provider the delegate's constructor received as
    // KeyStoreManager_Factory. It is read via the same Provider interface as the others.
    KeyStoreManager keyStoreManager = factory.keyStoreManagerProvider.get();
    AuthLogInRouterInteractor authLogInRouterInteractor = factory.authLogInRouterInteractorProvider.get();
    SpecialPromotionInteractor specialPromotionInteractor = factory.specialPromotionInteractorProvider.get();
    // Arguments are matched by position, not by read order. For example, keyStoreManager is read
    // twenty-sixth but goes first, and bottomTabSelectController is read first but goes
    // twenty-fifth. A reordering of this constructor's parameters must be mirrored here.
    return new NativeModuleViewModelFactory(keyStoreManager, allowLoyaltyDeliveryInteractor,
        listenLoggingLocationInteractor, serviceDataRepository, userActionRepository, userRepository,
        activeOrderManager, analyticsService, appUpdateInteractor, authLogInRouterInteractor,
        authTokenRouterManager, appAuthLogInInteractor, showNeedAuthAlertInteractor, cartRepository,
        backendConfigRepository, configRepository, defaultStoreInteractor, storeAndCitiesUpdateInteractor,
        cityInteractor, menuUpdateInteractor, webimUserInfoInteractor, promoCodesRefreshProcessor,
        promoCodesRepository, specialPromotionInteractor, bottomTabSelectController, kfcRouter,
        applicationInitializer, locationChecker);
  }
}
