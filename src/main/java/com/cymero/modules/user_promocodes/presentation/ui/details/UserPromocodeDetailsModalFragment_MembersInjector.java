/*
 * Sets the router on a UserPromocodeDetailsModalFragment after the fragment already exists.
 * injectMembers takes a router from the stored provider and hands it to the fragment's setRouter,
 * so the fragment has no router from this class until that call runs. injectSetRouter does the
 * same with a router the caller supplies.
 */
package com.cymero.modules.user_promocodes.presentation.ui.details;

import com.cymero.navigation.KfcRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPromocodeDetailsModalFragment_MembersInjector implements MembersInjector<UserPromocodeDetailsModalFragment> {
  private final Provider<KfcRouter> routerProvider;

  public UserPromocodeDetailsModalFragment_MembersInjector(
      Provider<KfcRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<UserPromocodeDetailsModalFragment> create(
      Provider<KfcRouter> routerProvider) {
    return new UserPromocodeDetailsModalFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(UserPromocodeDetailsModalFragment instance) {
    injectSetRouter(instance, routerProvider.get());
  }

  public static void injectSetRouter(UserPromocodeDetailsModalFragment instance,
      KfcRouter router) {
    instance.setRouter(router);
  }
}
