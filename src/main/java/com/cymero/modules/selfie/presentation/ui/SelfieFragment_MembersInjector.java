/*
 * Gives a SelfieFragment its KfcRouter after construction. injectMembers takes one router from the
 * provider and passes it to injectSetRouter, which goes through the fragment's setRouter method
 * rather than writing a field.
 */
package com.cymero.modules.selfie.presentation.ui;

import com.cymero.navigation.KfcRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfieFragment_MembersInjector implements MembersInjector<SelfieFragment> {
  private final Provider<KfcRouter> routerProvider;

  public SelfieFragment_MembersInjector(Provider<KfcRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SelfieFragment> create(Provider<KfcRouter> routerProvider) {
    return new SelfieFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(SelfieFragment instance) {
    injectSetRouter(instance, routerProvider.get());
  }

  public static void injectSetRouter(SelfieFragment instance, KfcRouter setRouter) {
    // Because injection calls the setter, any logic inside setRouter runs as part of injection.
    instance.setRouter(setRouter);
  }
}
