/*
 * Gives a SelfieOnboardFragment its KfcRouter once the fragment exists. injectMembers resolves the
 * router from the provider and passes it to injectSetRouter, which calls the fragment's setRouter
 * method.
 */
package com.cymero.modules.selfie.presentation.ui;

import com.cymero.navigation.KfcRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfieOnboardFragment_MembersInjector implements MembersInjector<SelfieOnboardFragment> {
  private final Provider<KfcRouter> routerProvider;

  public SelfieOnboardFragment_MembersInjector(Provider<KfcRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SelfieOnboardFragment> create(Provider<KfcRouter> routerProvider) {
    return new SelfieOnboardFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(SelfieOnboardFragment instance) {
    injectSetRouter(instance, routerProvider.get());
  }

  public static void injectSetRouter(SelfieOnboardFragment instance, KfcRouter setRouter) {
    // Routing through setRouter means whatever that setter does runs during injection, not only
    // the assignment.
    instance.setRouter(setRouter);
  }
}
