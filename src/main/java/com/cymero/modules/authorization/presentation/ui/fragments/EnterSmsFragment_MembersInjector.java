/*
 * Sets the router on an existing EnterSmsFragment through its setter. injectMembers fetches a
 * router from the stored Provider on each call and hands it to the static injectSetRouter, which
 * code already holding a router can also call directly.
 */
package com.cymero.modules.authorization.presentation.ui.fragments;

import com.cymero.navigation.KfcRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterSmsFragment_MembersInjector implements MembersInjector<EnterSmsFragment> {
  private final Provider<KfcRouter> routerProvider;

  public EnterSmsFragment_MembersInjector(Provider<KfcRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<EnterSmsFragment> create(Provider<KfcRouter> routerProvider) {
    return new EnterSmsFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(EnterSmsFragment instance) {
    injectSetRouter(instance, routerProvider.get());
  }

  public static void injectSetRouter(EnterSmsFragment instance, KfcRouter router) {
    instance.setRouter(router);
  }
}
