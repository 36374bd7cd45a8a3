/*
 * Injects the router into a UserPromocodeFeedFragment through its setRouter method, because the
 * fragment is constructed elsewhere and receives the router only when injectMembers runs. Each
 * injectMembers call asks the provider for a router, while injectSetRouter accepts one directly.
 */
package com.cymero.modules.user_promocodes.presentation.ui.feed;

import com.cymero.navigation.KfcRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPromocodeFeedFragment_MembersInjector implements MembersInjector<UserPromocodeFeedFragment> {
  private final Provider<KfcRouter> routerProvider;

  public UserPromocodeFeedFragment_MembersInjector(Provider<KfcRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<UserPromocodeFeedFragment> create(
      Provider<KfcRouter> routerProvider) {
    return new UserPromocodeFeedFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(UserPromocodeFeedFragment instance) {
    injectSetRouter(instance, routerProvider.get());
  }

  public static void injectSetRouter(UserPromocodeFeedFragment instance, KfcRouter router) {
    instance.setRouter(router);
  }
}
