/*
 * Gives an order history fragment its router by calling the fragment's setter with a value taken
 * from the provider at injection time.
 */
package com.cymero.modules.order_history.presentation.ui;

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
    // The provider is queried on every injectMembers call, so how the router is scoped decides
    // whether fragments share one instance.
    injectSetRouter(instance, routerProvider.get());
  }

  public static void injectSetRouter(OrderHistoryFragment instance, KfcRouter router) {
    instance.setRouter(router);
  }
}
