/*
 * Gives an add card fragment its router by calling the fragment's setter with the value the
 * provider returns when injection runs.
 */
package com.cymero.modules.payment.ui.fragments;

import com.cymero.navigation.KfcRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCardFragment_MembersInjector implements MembersInjector<AddCardFragment> {
  private final Provider<KfcRouter> routerProvider;

  public AddCardFragment_MembersInjector(Provider<KfcRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AddCardFragment> create(Provider<KfcRouter> routerProvider) {
    return new AddCardFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(AddCardFragment instance) {
    // A new provider lookup happens for each injected fragment.
    injectSetRouter(instance, routerProvider.get());
  }

  public static void injectSetRouter(AddCardFragment instance, KfcRouter router) {
    instance.setRouter(router);
  }
}
