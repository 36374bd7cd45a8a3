/*
 * Holds the 28 dependency providers that NativeModuleViewModelFactory_Factory_Impl later reads to
 * build a NativeModuleViewModelFactory. The constructor only stores each provider in a public
 * final field. Nothing is resolved here, so no provider's get() runs when this object is built.
 * The implementation class keeps one instance of this class and reads every field on each
 * createFactory call. The fields are public so it can read them directly, without accessors.
 */
package com.cymero.di.factories;

import com.cymero.data.utils.encryption.KeyStoreManager;
import com.cymero.data.utils.encryption.KeyStoreManager_Factory;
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
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata annotations are empty, so they record no scope for this factory
 * and no qualifier on any of its inputs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeModuleViewModelFactory_Factory {
  /**
   * Each field holds a provider, not a resolved value. A value is produced only when createFactory
   * in the implementation class calls get() on it, so that call receives whatever the provider
   * yields at that moment.
   */
  public final Provider<BottomTabSelectController> bottomTabSelectControllerProvider;

  /**
   * The field order here, from bottomTabSelectControllerProvider down to
   * specialPromotionInteractorProvider, matches the constructor parameter order and the read order
   * in createFactory. It does not match the argument order of NativeModuleViewModelFactory's
   * constructor.
   */
  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public final Provider<UserActionRepository> userActionRepositoryProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<KfcRouter> kfcRouterProvider;

  public final Provider<AuthTokenRouterManager> authTokenRouterManagerProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public final Provider<AppUpdateInteractor> appUpdateInteractorProvider;

  public final Provider<ActiveOrderManager> activeOrderManagerProvider;

  public final Provider<ListenLoggingLocationInteractor> listenLoggingLocationInteractorProvider;

  public final Provider<LocationChecker> locationCheckerProvider;

  public final Provider<CityInteractor> cityInteractorProvider;

  public final Provider<StoreAndCitiesUpdateInteractor> storeAndCitiesUpdateInteractorProvider;

  public final Provider<WebimUserInfoInteractor> webimUserInfoInteractorProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<MenuUpdateInteractor> menuUpdateInteractorProvider;

  public final Provider<KFCApplicationInitializer> applicationInitializerProvider;

  public final Provider<AllowLoyaltyDeliveryInteractor> allowLoyaltyDeliveryInteractorProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<PromoCodesRefreshProcessor> promoCodesRefreshProcessorProvider;

  public final Provider<PromoCodesRepository> promoCodesRepositoryProvider;

  public final Provider<DefaultStoreInteractor> defaultStoreInteractorProvider;

  public final Provider<AppAuthLogInInteractor> appAuthLogInInteractorProvider;

  public final Provider<BackendConfigRepository> backendConfigRepositoryProvider;

  public final Provider<ShowNeedAuthAlertInteractor> showNeedAuthAlertInteractorProvider;

  /**
   * The field is typed as a plain Provider even though the constructor parameter is
   * KeyStoreManager_Factory. The implementation class therefore reads it through the same
   * interface as every other dependency.
   */
  public final Provider<KeyStoreManager> keyStoreManagerProvider;

  public final Provider<AuthLogInRouterInteractor> authLogInRouterInteractorProvider;

  public final Provider<SpecialPromotionInteractor> specialPromotionInteractorProvider;

  /**
   * The parameters arrive positionally in field order. A new dependency needs a field, a parameter
   * here, an assignment below, a read in createFactory and a slot in the
   * NativeModuleViewModelFactory constructor call; missing any of these either fails to compile or
   * leaves the value unused.
   */
  public NativeModuleViewModelFactory_Factory(
      Provider<BottomTabSelectController> bottomTabSelectControllerProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<UserActionRepository> userActionRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<KfcRouter> kfcRouterProvider,
      Provider<AuthTokenRouterManager> authTokenRouterManagerProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AppUpdateInteractor> appUpdateInteractorProvider,
      Provider<ActiveOrderManager> activeOrderManagerProvider,
      Provider<ListenLoggingLocationInteractor> listenLoggingLocationInteractorProvider,
      Provider<LocationChecker> locationCheckerProvider,
      Provider<CityInteractor> cityInteractorProvider,
      Provider<StoreAndCitiesUpdateInteractor> storeAndCitiesUpdateInteractorProvider,
      Provider<WebimUserInfoInteractor> webimUserInfoInteractorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MenuUpdateInteractor> menuUpdateInteractorProvider,
      Provider<KFCApplicationInitializer> applicationInitializerProvider,
      Provider<AllowLoyaltyDeliveryInteractor> allowLoyaltyDeliveryInteractorProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PromoCodesRefreshProcessor> promoCodesRefreshProcessorProvider,
      Provider<PromoCodesRepository> promoCodesRepositoryProvider,
      Provider<DefaultStoreInteractor> defaultStoreInteractorProvider,
      Provider<AppAuthLogInInteractor> appAuthLogInInteractorProvider,
      Provider<BackendConfigRepository> backendConfigRepositoryProvider,
      Provider<ShowNeedAuthAlertInteractor> showNeedAuthAlertInteractorProvider,
      KeyStoreManager_Factory keyStoreManagerProvider,
      Provider<AuthLogInRouterInteractor> authLogInRouterInteractorProvider,
      Provider<SpecialPromotionInteractor> specialPromotionInteractorProvider) {
    // The constructor only assigns and checks nothing. A null provider is stored as is and
    // surfaces later as a NullPointerException when createFactory calls get() on it.
    this.bottomTabSelectControllerProvider = bottomTabSelectControllerProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.userActionRepositoryProvider = userActionRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.kfcRouterProvider = kfcRouterProvider;
    this.authTokenRouterManagerProvider = authTokenRouterManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.appUpdateInteractorProvider = appUpdateInteractorProvider;
    this.activeOrderManagerProvider = activeOrderManagerProvider;
    this.listenLoggingLocationInteractorProvider = listenLoggingLocationInteractorProvider;
    this.locationCheckerProvider = locationCheckerProvider;
    this.cityInteractorProvider = cityInteractorProvider;
    this.storeAndCitiesUpdateInteractorProvider = storeAndCitiesUpdateInteractorProvider;
    this.webimUserInfoInteractorProvider = webimUserInfoInteractorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.menuUpdateInteractorProvider = menuUpdateInteractorProvider;
    this.applicationInitializerProvider = applicationInitializerProvider;
    this.allowLoyaltyDeliveryInteractorProvider = allowLoyaltyDeliveryInteractorProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.promoCodesRefreshProcessorProvider = promoCodesRefreshProcessorProvider;
    this.promoCodesRepositoryProvider = promoCodesRepositoryProvider;
    this.defaultStoreInteractorProvider = defaultStoreInteractorProvider;
    this.appAuthLogInInteractorProvider = appAuthLogInInteractorProvider;
    this.backendConfigRepositoryProvider = backendConfigRepositoryProvider;
    this.showNeedAuthAlertInteractorProvider = showNeedAuthAlertInteractorProvider;
    // The KeyStoreManager_Factory argument is widened to Provider<KeyStoreManager> here. This
    // assignment compiles only because that class is a Provider of KeyStoreManager.
    this.keyStoreManagerProvider = keyStoreManagerProvider;
    this.authLogInRouterInteractorProvider = authLogInRouterInteractorProvider;
    // After the last assignment every field is set. All fields are final, so the object never
    // changes and one instance can serve any number of createFactory calls.
    this.specialPromotionInteractorProvider = specialPromotionInteractorProvider;
  }
}
