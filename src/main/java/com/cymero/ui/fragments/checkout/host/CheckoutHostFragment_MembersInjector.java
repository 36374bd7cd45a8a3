/*
 * Sets the router on an existing CheckoutHostFragment through its setRouter method. injectMembers
 * resolves the stored provider once per call. The static injectSetRouter does the same with a
 * router the caller already has.
 */
package com.cymero.ui.fragments.checkout.host;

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
    // The provider is queried before the fragment is touched, so a null instance fails only after
    // that query.
    CheckoutHostFragment_MembersInjector.injectSetRouter(instance, routerProvider.get());
  }

  public static void injectSetRouter(CheckoutHostFragment instance, KfcRouter router) {
    instance.setRouter(router);
  }
}
