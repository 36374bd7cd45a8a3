/*
 * Injects a router into an existing CheckoutHostFragment by calling setRouter with a value from
 * the stored provider, once per injectMembers call.
 */
package com.cymero.modules.checkout.presentation.ui.fragments.host;

import com.cymero.navigation.KfcRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutHostFragment_MembersInjector implements MembersInjector<CheckoutHostFragment> {
  private final Provider<KfcRouter> routerProvider;

  public CheckoutHostFragment_MembersInjector(Provider<KfcRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CheckoutHostFragment> create(Provider<KfcRouter> routerProvider) {
    return new CheckoutHostFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(CheckoutHostFragment instance) {
    // The provider is read again on every injection, so each injected fragment gets whatever
    // router the graph currently provides.
    injectSetRouter(instance, routerProvider.get());
  }

  public static void injectSetRouter(CheckoutHostFragment instance, KfcRouter router) {
    instance.setRouter(router);
  }
}
