/*
 * Builds OrderStatusPresenter objects from three providers: a Context, an OrderStatusInteractor
 * and a router. The providers are only stored at construction. When get is called, provideInstance
 * resolves one value from each and constructs the presenter. newOrderStatusPresenter does the same
 * from values that are already resolved.
 */
package com.cymero.presentation.presenters.order.status;

import android.content.Context;

import com.cymero.domain.interactors.order.status.OrderStatusInteractor;
import com.cymero.navigation.KfcRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderStatusPresenter_Factory implements Factory<OrderStatusPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<OrderStatusInteractor> orderStatusInteractorProvider;

  private final Provider<KfcRouter> routerProvider;

  public OrderStatusPresenter_Factory(Provider<Context> contextProvider,
      Provider<OrderStatusInteractor> orderStatusInteractorProvider,
      Provider<KfcRouter> routerProvider) {
    this.contextProvider = contextProvider;
    this.orderStatusInteractorProvider = orderStatusInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public OrderStatusPresenter get() {
    // Each call constructs a fresh presenter, because no instance is kept in this factory.
    return provideInstance(contextProvider, orderStatusInteractorProvider, routerProvider);
  }

  public static OrderStatusPresenter provideInstance(Provider<Context> contextProvider,
      Provider<OrderStatusInteractor> orderStatusInteractorProvider,
      Provider<KfcRouter> routerProvider) {
    // The providers are called in argument order: context, interactor, router. A failure in one
    // leaves the later ones uncalled.
    return new OrderStatusPresenter(contextProvider.get(), orderStatusInteractorProvider.get(), routerProvider.get());
  }

  public static OrderStatusPresenter_Factory create(Provider<Context> contextProvider,
      Provider<OrderStatusInteractor> orderStatusInteractorProvider,
      Provider<KfcRouter> routerProvider) {
    return new OrderStatusPresenter_Factory(contextProvider, orderStatusInteractorProvider, routerProvider);
  }

  public static OrderStatusPresenter newOrderStatusPresenter(Context context,
      OrderStatusInteractor orderStatusInteractor, KfcRouter router) {
    // No provider is involved here, so the caller supplies all three dependencies directly.
    return new OrderStatusPresenter(context, orderStatusInteractor, router);
  }
}
