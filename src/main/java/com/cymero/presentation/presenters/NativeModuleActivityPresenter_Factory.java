/*
 * Builds NativeModuleActivityPresenter objects from sixteen dependency providers covering the
 * Android Context, bottom navigation, service data, user actions, configuration, routing, token
 * and logout handling, error mapping, analytics, app updates, order history, location, and city or
 * store updates. The constructor and create only record the providers. get() forwards all of them
 * to provideInstance, which resolves each one and passes the values to the presenter constructor
 * in one call, so every get() yields a new presenter. newNativeModuleActivityPresenter does the
 * same for callers that already hold the sixteen instances. Every method here uses the same
 * sixteen-item order, and that order must match the presenter constructor.
 */
package com.cymero.presentation.presenters;

import android.content.Context;

import com.cymero.domain.interactors.ListenLoggingLocationInteractor;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserActionRepository;
import com.cymero.domain.service.OrderHistoryBackgroundManager;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.app_update.domain.interactors.AppUpdateInteractor;
import com.cymero.modules.authorization.domain.TokenManager;
import com.cymero.modules.authorization.domain.interactors.LogoutInteractor;
import com.cymero.modules.authorization.presentation.mapper.ReadableErrorMapper;
import com.cymero.modules.config.domain.repositories.ConfigRepository;
import com.cymero.modules.map.domain.interactors.StoreAndCitiesUpdateInteractor;
import com.cymero.modules.map.domain.interactors.city.CityInteractor;
import com.cymero.navigation.KfcRouter;
import com.cymero.navigation.bottom_navigation.BottomNavigationController;
import com.cymero.utils.location.LocationChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeModuleActivityPresenter_Factory implements Factory<NativeModuleActivityPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * This provider yields a BottomNavigationController. When it is bound to
   * BottomNavigationController_Factory, resolving it also resolves a CheckoutRepository.
   */
  private final Provider<BottomNavigationController> bottomNavigationControllerProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<UserActionRepository> userActionRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<KfcRouter> routerProvider;

  /**
   * The token manager's value goes in seventh position, between the router and the logout
   * interactor.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<ReadableErrorMapper> readableErrorMapperProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<AppUpdateInteractor> appUpdateInteractorProvider;

  private final Provider<OrderHistoryBackgroundManager> orderHistoryBackgroundManagerProvider;

  /**
   * The field and parameter are named geoLocationInteractorProvider but hold a
   * ListenLoggingLocationInteractor provider; it sits thirteenth in every argument list, after the
   * order history manager.
   */
  private final Provider<ListenLoggingLocationInteractor> geoLocationInteractorProvider;

  private final Provider<LocationChecker> locationCheckerProvider;

  private final Provider<CityInteractor> cityInteractorProvider;

  private final Provider<StoreAndCitiesUpdateInteractor> storeAndCitiesUpdateInteractorProvider;

  /**
   * Every provider is stored as given. A null one is not detected here and fails with a
   * NullPointerException only when get() reaches it.
   */
  public NativeModuleActivityPresenter_Factory(Provider<Context> contextProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<UserActionRepository> userActionRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider, Provider<KfcRouter> routerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<ReadableErrorMapper> readableErrorMapperProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AppUpdateInteractor> appUpdateInteractorProvider,
      Provider<OrderHistoryBackgroundManager> orderHistoryBackgroundManagerProvider,
      Provider<ListenLoggingLocationInteractor> geoLocationInteractorProvider,
      Provider<LocationChecker> locationCheckerProvider,
      Provider<CityInteractor> cityInteractorProvider,
      Provider<StoreAndCitiesUpdateInteractor> storeAndCitiesUpdateInteractorProvider) {
    this.contextProvider = contextProvider;
    this.bottomNavigationControllerProvider = bottomNavigationControllerProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.userActionRepositoryProvider = userActionRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.routerProvider = routerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.readableErrorMapperProvider = readableErrorMapperProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.appUpdateInteractorProvider = appUpdateInteractorProvider;
    this.orderHistoryBackgroundManagerProvider = orderHistoryBackgroundManagerProvider;
    this.geoLocationInteractorProvider = geoLocationInteractorProvider;
    this.locationCheckerProvider = locationCheckerProvider;
    this.cityInteractorProvider = cityInteractorProvider;
    this.storeAndCitiesUpdateInteractorProvider = storeAndCitiesUpdateInteractorProvider;
  }

  @Override
  public NativeModuleActivityPresenter get() {
    // Passes the stored providers, not their values, so provideInstance does all resolution and
    // this method adds no caching: two get() calls give two presenters.
    return provideInstance(contextProvider, bottomNavigationControllerProvider, serviceDataRepositoryProvider, userActionRepositoryProvider, configRepositoryProvider, routerProvider, tokenManagerProvider, logoutInteractorProvider, readableErrorMapperProvider, analyticsServiceProvider, appUpdateInteractorProvider, orderHistoryBackgroundManagerProvider, geoLocationInteractorProvider, locationCheckerProvider, cityInteractorProvider, storeAndCitiesUpdateInteractorProvider);
  }

  public static NativeModuleActivityPresenter provideInstance(Provider<Context> contextProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<UserActionRepository> userActionRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider, Provider<KfcRouter> routerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<ReadableErrorMapper> readableErrorMapperProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AppUpdateInteractor> appUpdateInteractorProvider,
      Provider<OrderHistoryBackgroundManager> orderHistoryBackgroundManagerProvider,
      Provider<ListenLoggingLocationInteractor> geoLocationInteractorProvider,
      Provider<LocationChecker> locationCheckerProvider,
      Provider<CityInteractor> cityInteractorProvider,
      Provider<StoreAndCitiesUpdateInteractor> storeAndCitiesUpdateInteractorProvider) {
    // Arguments are evaluated left to right, so the providers are asked in field order, from the
    // context to the store and cities interactor. If one throws, those after it are never asked,
    // and the exception leaves get() without a presenter. Adding a dependency means changing this
    // call, the fields, the constructor, create and newNativeModuleActivityPresenter, all in the
    // same position.
    return new NativeModuleActivityPresenter(contextProvider.get(), bottomNavigationControllerProvider.get(), serviceDataRepositoryProvider.get(), userActionRepositoryProvider.get(), configRepositoryProvider.get(), routerProvider.get(), tokenManagerProvider.get(), logoutInteractorProvider.get(), readableErrorMapperProvider.get(), analyticsServiceProvider.get(), appUpdateInteractorProvider.get(), orderHistoryBackgroundManagerProvider.get(), geoLocationInteractorProvider.get(), locationCheckerProvider.get(), cityInteractorProvider.get(), storeAndCitiesUpdateInteractorProvider.get());
  }

  public static NativeModuleActivityPresenter_Factory create(Provider<Context> contextProvider,
      Provider<BottomNavigationController> bottomNavigationControllerProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<UserActionRepository> userActionRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider, Provider<KfcRouter> routerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<ReadableErrorMapper> readableErrorMapperProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AppUpdateInteractor> appUpdateInteractorProvider,
      Provider<OrderHistoryBackgroundManager> orderHistoryBackgroundManagerProvider,
      Provider<ListenLoggingLocationInteractor> geoLocationInteractorProvider,
      Provider<LocationChecker> locationCheckerProvider,
      Provider<CityInteractor> cityInteractorProvider,
      Provider<StoreAndCitiesUpdateInteractor> storeAndCitiesUpdateInteractorProvider) {
    // Only wraps the providers in a new factory; no dependency is resolved yet.
    return new NativeModuleActivityPresenter_Factory(contextProvider, bottomNavigationControllerProvider, serviceDataRepositoryProvider, userActionRepositoryProvider, configRepositoryProvider, routerProvider, tokenManagerProvider, logoutInteractorProvider, readableErrorMapperProvider, analyticsServiceProvider, appUpdateInteractorProvider, orderHistoryBackgroundManagerProvider, geoLocationInteractorProvider, locationCheckerProvider, cityInteractorProvider, storeAndCitiesUpdateInteractorProvider);
  }

  public static NativeModuleActivityPresenter newNativeModuleActivityPresenter(Context context,
      BottomNavigationController bottomNavigationController,
      ServiceDataRepository serviceDataRepository, UserActionRepository userActionRepository,
      ConfigRepository configRepository, KfcRouter router, TokenManager tokenManager,
      LogoutInteractor logoutInteractor, ReadableErrorMapper readableErrorMapper,
      AnalyticsService analyticsService, AppUpdateInteractor appUpdateInteractor,
      OrderHistoryBackgroundManager orderHistoryBackgroundManager,
      ListenLoggingLocationInteractor geoLocationInteractor, LocationChecker locationChecker,
      CityInteractor cityInteractor,
      StoreAndCitiesUpdateInteractor storeAndCitiesUpdateInteractor) {
    // Takes already-resolved instances in the same sixteen-slot order and calls the constructor
    // directly, bypassing all providers.
    return new NativeModuleActivityPresenter(context, bottomNavigationController, serviceDataRepository, userActionRepository, configRepository, router, tokenManager, logoutInteractor, readableErrorMapper, analyticsService, appUpdateInteractor, orderHistoryBackgroundManager, geoLocationInteractor, locationChecker, cityInteractor, storeAndCitiesUpdateInteractor);
  }
}
