/*
 * Sets the router on an order status fragment through its setter, pulling the router from the
 * provider each time a fragment is injected.
 */
package com.cymero.modules.order_status.presentation.ui;

import com.cymero.navigation.KfcRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderStatusFragment_MembersInjector implements MembersInjector<OrderStatusFragment> {
  private final Provider<KfcRouter> routerProvider;

  public OrderStatusFragment_MembersInjector(Provider<KfcRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<OrderStatusFragment> create(Provider<KfcRouter> routerProvider) {
    return new OrderStatusFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(OrderStatusFragment instance) {
    injectSetRouter(instance, routerProvider.get());
  }

  /**
   * Being static, this lets code that already holds a router inject it without going through a
   * provider.
   */
  public static void injectSetRouter(OrderStatusFragment instance, KfcRouter router) {
    instance.setRouter(router);
  }
}
