/*
 * Builds MapPresenter objects from six dependencies: a Context, an OpenAppInteractor, a
 * MapInteractor, a KfcRouter, a LocationChecker and an AnalyticsService. Each dependency has its
 * own stored provider. get() forwards all six providers to provideInstance, which resolves them in
 * constructor order and creates the presenter. The static create makes a factory from providers,
 * and newMapPresenter takes the six resolved values directly.
 */
package com.cymero.presentation.presenters.map;

import android.content.Context;

import com.cymero.domain.interactors.base.OpenAppInteractor;
import com.cymero.domain.interactors.map.MapInteractor;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.navigation.KfcRouter;
import com.cymero.utils.location.LocationChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<OpenAppInteractor> openAppInteractorProvider;

  private final Provider<MapInteractor> mapInteractorProvider;

  private final Provider<KfcRouter> routerProvider;

  private final Provider<LocationChecker> locationCheckerProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * The providers are only kept here. No interactor, router or checker is created until a
   * presenter is requested.
   */
  public MapPresenter_Factory(Provider<Context> contextProvider,
      Provider<OpenAppInteractor> openAppInteractorProvider,
      Provider<MapInteractor> mapInteractorProvider, Provider<KfcRouter> routerProvider,
      Provider<LocationChecker> locationCheckerProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.contextProvider = contextProvider;
    this.openAppInteractorProvider = openAppInteractorProvider;
    this.mapInteractorProvider = mapInteractorProvider;
    this.routerProvider = routerProvider;
    this.locationCheckerProvider = locationCheckerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public MapPresenter get() {
    // The instance path reuses the static provideInstance, so a change to construction only needs
    // to be made there and in newMapPresenter.
    return provideInstance(contextProvider, openAppInteractorProvider, mapInteractorProvider, routerProvider, locationCheckerProvider, analyticsServiceProvider);
  }

  public static MapPresenter provideInstance(Provider<Context> contextProvider,
      Provider<OpenAppInteractor> openAppInteractorProvider,
      Provider<MapInteractor> mapInteractorProvider, Provider<KfcRouter> routerProvider,
      Provider<LocationChecker> locationCheckerProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // The six providers are read left to right: context, open-app interactor, map interactor,
    // router, location checker, analytics. This order matches the MapPresenter constructor. Each
    // provider is asked once per presenter, so whether presenters share objects depends on each
    // binding.
    return new MapPresenter(contextProvider.get(), openAppInteractorProvider.get(), mapInteractorProvider.get(), routerProvider.get(), locationCheckerProvider.get(), analyticsServiceProvider.get());
  }

  public static MapPresenter_Factory create(Provider<Context> contextProvider,
      Provider<OpenAppInteractor> openAppInteractorProvider,
      Provider<MapInteractor> mapInteractorProvider, Provider<KfcRouter> routerProvider,
      Provider<LocationChecker> locationCheckerProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new MapPresenter_Factory(contextProvider, openAppInteractorProvider, mapInteractorProvider, routerProvider, locationCheckerProvider, analyticsServiceProvider);
  }

  /**
   * This skips providers, so the caller must pass all six values in the constructor's order.
   */
  public static MapPresenter newMapPresenter(Context context, OpenAppInteractor openAppInteractor,
      MapInteractor mapInteractor, KfcRouter router, LocationChecker locationChecker,
      AnalyticsService analyticsService) {
    return new MapPresenter(context, openAppInteractor, mapInteractor, router, locationChecker, analyticsService);
  }
}
