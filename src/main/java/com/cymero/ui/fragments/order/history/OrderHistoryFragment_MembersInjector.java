/*
 * Sets the router on an existing OrderHistoryFragment through setRouter. injectMembers resolves
 * the stored provider once per call. The static injectSetRouter applies a router supplied by the
 * caller.
 */
package com.cymero.ui.fragments.order.history;

import com.cymero.navigation.KfcRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryFragment_MembersInjector implements MembersInjector<OrderHistoryFragment> {
  private final Provider<KfcRouter> routerProvider;

  public OrderHistoryFragment_MembersInjector(Provider<KfcRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<OrderHistoryFragment> create(Provider<KfcRouter> routerProvider) {
    return new OrderHistoryFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(OrderHistoryFragment instance) {
    // The router is fetched before the setter runs, so a null fragment throws NullPointerException
    // only after the provider has been called.
    OrderHistoryFragment_MembersInjector.injectSetRouter(instance, routerProvider.get());
  }

  public static void injectSetRouter(OrderHistoryFragment instance, KfcRouter router) {
    instance.setRouter(router);
  }
}
