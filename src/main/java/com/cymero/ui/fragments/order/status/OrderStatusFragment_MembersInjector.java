/*
 * Gives an OrderStatusFragment its router through Dagger's MembersInjector interface:
 * injectMembers takes a router from the stored provider and passes it to the fragment's setRouter.
 */
package com.cymero.ui.fragments.order.status;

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
    // The provider is asked again on every injection, so whether fragments share one router
    // depends on how that provider is scoped.
    injectSetRouter(instance, routerProvider.get());
  }

  public static void injectSetRouter(OrderStatusFragment instance, KfcRouter router) {
    instance.setRouter(router);
  }
}
