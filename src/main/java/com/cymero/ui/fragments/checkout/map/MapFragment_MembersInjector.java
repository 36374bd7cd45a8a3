/*
 * Sets the router on an existing MapFragment via setRouter. injectMembers resolves the provider
 * once for each injected fragment. injectSetRouter accepts a router that is already resolved.
 */
package com.cymero.ui.fragments.checkout.map;

import com.cymero.navigation.KfcRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<KfcRouter> routerProvider;

  public MapFragment_MembersInjector(Provider<KfcRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MapFragment> create(Provider<KfcRouter> routerProvider) {
    return new MapFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // Every call queries the provider again, so repeated injection may set a new router, depending
    // on its binding.
    MapFragment_MembersInjector.injectSetRouter(instance, routerProvider.get());
  }

  public static void injectSetRouter(MapFragment instance, KfcRouter router) {
    instance.setRouter(router);
  }
}
