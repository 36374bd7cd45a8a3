/*
 * Dagger factory for OrderHistoryPresenter that keeps seven providers in public final fields and,
 * on each get, resolves them all to build a new presenter. The interactor dependency is taken as
 * the concrete OrderHistoryInteractor_Factory, which always constructs a new interactor from its
 * own providers. As a result, every presenter built here gets a freshly constructed
 * OrderHistoryInteractor.
 */
package com.cymero.modules.order_history.presentation.presenters;

import android.content.Context;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.store.order_history.OrderHistoryStore;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.order_history.domain.interactors.OrderHistoryInteractor;
import com.cymero.modules.order_history.domain.interactors.OrderHistoryInteractor_Factory;
import com.cymero.navigation.KfcRouter;
import com.cymero.utils.ui_helpers.ImageUrlBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderHistoryPresenter_Factory implements Factory<OrderHistoryPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<OrderHistoryStore> orderHistoryStoreProvider;

  public final Provider<OrderHistoryInteractor> orderHistoryInteractorProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public final Provider<KfcRouter> routerProvider;

  public final Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  // Only the interactor parameter is typed as a concrete factory, and it is stored as a Provider
  // since Factory extends Provider. Callers therefore cannot pass a different kind of provider for
  // that slot through this constructor.
  public OrderHistoryPresenter_Factory(Provider<Context> contextProvider,
      Provider<OrderHistoryStore> orderHistoryStoreProvider,
      OrderHistoryInteractor_Factory orderHistoryInteractorProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider, Provider<KfcRouter> routerProvider,
      Provider<ImageUrlBuilder> imageUrlBuilderProvider) {
    this.contextProvider = contextProvider;
    this.orderHistoryStoreProvider = orderHistoryStoreProvider;
    this.orderHistoryInteractorProvider = orderHistoryInteractorProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.routerProvider = routerProvider;
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
  }

  @Override
  public OrderHistoryPresenter get() {
    // Arguments follow the presenter constructor order: context, history store, interactor,
    // service data repository, analytics service, router, image URL builder.
    return new OrderHistoryPresenter(contextProvider.get(), orderHistoryStoreProvider.get(), orderHistoryInteractorProvider.get(), serviceDataRepositoryProvider.get(), analyticsServiceProvider.get(), routerProvider.get(), imageUrlBuilderProvider.get());
  }
}
