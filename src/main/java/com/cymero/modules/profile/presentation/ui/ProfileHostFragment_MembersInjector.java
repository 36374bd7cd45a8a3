/*
 * Hands an existing ProfileHostFragment its router: injectMembers takes one router from the
 * provider and passes it to the fragment's setRouter method through injectSetRouter.
 */
package com.cymero.modules.profile.presentation.ui;

import com.cymero.navigation.KfcRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ProfileHostFragment_MembersInjector implements MembersInjector<ProfileHostFragment> {
  private final Provider<KfcRouter> routerProvider;

  public ProfileHostFragment_MembersInjector(Provider<KfcRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ProfileHostFragment> create(Provider<KfcRouter> routerProvider) {
    return new ProfileHostFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(ProfileHostFragment instance) {
    injectSetRouter(instance, routerProvider.get());
  }

  /**
   * Static, so a caller that already holds a router can inject it without building this injector.
   */
  public static void injectSetRouter(ProfileHostFragment instance, KfcRouter router) {
    instance.setRouter(router);
  }
}
