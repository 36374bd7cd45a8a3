/*
 * Builds ActiveOrdersPresenter objects from five providers: a Context, an
 * OrderHistoryBackgroundManager, a ServiceDataRepository, an AddressBuilder and a router. The
 * constructor and create only store the providers, and nothing is resolved at that point. When get
 * is called, it passes them to provideInstance, which pulls one value from each and hands them to
 * the presenter constructor in that fixed order. newActiveOrdersPresenter takes values that are
 * already resolved and skips the providers.
 */
package com.cymero.presentation.presenters.order.current;

import android.content.Context;

import com.cymero.domain.interactors.order.history.service.OrderHistoryBackgroundManager;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.navigation.KfcRouter;
import com.cymero.utils.ui_helpers.order.AddressBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Its only state is the five final providers, set once in the constructor, so one factory can
 * serve any number of get calls.
 */
public final class ActiveOrdersPresenter_Factory implements Factory<ActiveOrdersPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<OrderHistoryBackgroundManager> orderHistoryBackgroundManagerProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<AddressBuilder> addressBuilderProvider;

  private final Provider<KfcRouter> routerProvider;

  public ActiveOrdersPresenter_Factory(Provider<Context> contextProvider,
      Provider<OrderHistoryBackgroundManager> orderHistoryBackgroundManagerProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<AddressBuilder> addressBuilderProvider, Provider<KfcRouter> routerProvider) {
    this.contextProvider = contextProvider;
    this.orderHistoryBackgroundManagerProvider = orderHistoryBackgroundManagerProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.addressBuilderProvider = addressBuilderProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ActiveOrdersPresenter get() {
    // Each call constructs a new presenter. Whether the dependencies inside two presenters are the
    // same objects depends on how each provider is bound, not on this class.
    return provideInstance(contextProvider, orderHistoryBackgroundManagerProvider, serviceDataRepositoryProvider, addressBuilderProvider, routerProvider);
  }

  public static ActiveOrdersPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<OrderHistoryBackgroundManager> orderHistoryBackgroundManagerProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<AddressBuilder> addressBuilderProvider, Provider<KfcRouter> routerProvider) {
    // Java evaluates arguments left to right, so the providers are queried from context to router.
    // If one throws, the providers after it are never called and no presenter is built.
    return new ActiveOrdersPresenter(contextProvider.get(), orderHistoryBackgroundManagerProvider.get(), serviceDataRepositoryProvider.get(), addressBuilderProvider.get(), routerProvider.get());
  }

  public static ActiveOrdersPresenter_Factory create(Provider<Context> contextProvider,
      Provider<OrderHistoryBackgroundManager> orderHistoryBackgroundManagerProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<AddressBuilder> addressBuilderProvider, Provider<KfcRouter> routerProvider) {
    // This does the same as the public constructor and stores the providers without calling any of
    // them.
    return new ActiveOrdersPresenter_Factory(contextProvider, orderHistoryBackgroundManagerProvider, serviceDataRepositoryProvider, addressBuilderProvider, routerProvider);
  }

  public static ActiveOrdersPresenter newActiveOrdersPresenter(Context context,
      OrderHistoryBackgroundManager orderHistoryBackgroundManager,
      ServiceDataRepository serviceDataRepository, AddressBuilder addressBuilder,
      KfcRouter router) {
    // Callers must pass all five dependencies themselves, in constructor order. No provider is
    // consulted.
    return new ActiveOrdersPresenter(context, orderHistoryBackgroundManager, serviceDataRepository, addressBuilder, router);
  }
}
