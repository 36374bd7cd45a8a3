/*
 * Builds OrderHistoryPresenter objects from five providers: a Context, an OrderHistoryInteractor,
 * a ServiceDataRepository, an AnalyticsService and a router. Construction and create only keep the
 * providers. The get method resolves them through provideInstance, one value per provider, and
 * passes them to the presenter constructor in a fixed order. newOrderHistoryPresenter builds the
 * presenter from values that are already resolved.
 */
package com.cymero.presentation.presenters.order.history;

import android.content.Context;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.interactors.order.history.OrderHistoryInteractor;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.navigation.KfcRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryPresenter_Factory implements Factory<OrderHistoryPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<OrderHistoryInteractor> orderHistoryInteractorProvider;

  /**
   * The name says shared prefs, but the field is typed as the ServiceDataRepository interface, and
   * any binding of that type is accepted.
   */
  private final Provider<ServiceDataRepository> serviceDataSharedPrefsProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<KfcRouter> routerProvider;

  public OrderHistoryPresenter_Factory(Provider<Context> contextProvider,
      Provider<OrderHistoryInteractor> orderHistoryInteractorProvider,
      Provider<ServiceDataRepository> serviceDataSharedPrefsProvider,
      Provider<AnalyticsService> analyticsServiceProvider, Provider<KfcRouter> routerProvider) {
    this.contextProvider = contextProvider;
    this.orderHistoryInteractorProvider = orderHistoryInteractorProvider;
    this.serviceDataSharedPrefsProvider = serviceDataSharedPrefsProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public OrderHistoryPresenter get() {
    // There is no caching here, so every call yields a separate presenter instance.
    return provideInstance(contextProvider, orderHistoryInteractorProvider, serviceDataSharedPrefsProvider, analyticsServiceProvider, routerProvider);
  }

  public static OrderHistoryPresenter provideInstance(Provider<Context> contextProvider,
      Provider<OrderHistoryInteractor> orderHistoryInteractorProvider,
      Provider<ServiceDataRepository> serviceDataSharedPrefsProvider,
      Provider<AnalyticsService> analyticsServiceProvider, Provider<KfcRouter> routerProvider) {
    // The arguments are evaluated left to right: context, interactor, repository, analytics
    // service, router. An exception from one provider stops the later ones from being queried, and
    // no presenter is returned.
    return new OrderHistoryPresenter(contextProvider.get(), orderHistoryInteractorProvider.get(), serviceDataSharedPrefsProvider.get(), analyticsServiceProvider.get(), routerProvider.get());
  }

  public static OrderHistoryPresenter_Factory create(Provider<Context> contextProvider,
      Provider<OrderHistoryInteractor> orderHistoryInteractorProvider,
      Provider<ServiceDataRepository> serviceDataSharedPrefsProvider,
      Provider<AnalyticsService> analyticsServiceProvider, Provider<KfcRouter> routerProvider) {
    // This is equivalent to the public constructor, and no provider is called yet.
    return new OrderHistoryPresenter_Factory(contextProvider, orderHistoryInteractorProvider, serviceDataSharedPrefsProvider, analyticsServiceProvider, routerProvider);
  }

  public static OrderHistoryPresenter newOrderHistoryPresenter(Context context,
      OrderHistoryInteractor orderHistoryInteractor, ServiceDataRepository serviceDataSharedPrefs,
      AnalyticsService analyticsService, KfcRouter router) {
    // This path skips the providers entirely, so the caller owns the choice of each dependency
    // instance.
    return new OrderHistoryPresenter(context, orderHistoryInteractor, serviceDataSharedPrefs, analyticsService, router);
  }
}
