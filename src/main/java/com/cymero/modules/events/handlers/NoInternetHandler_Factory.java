/*
 * Dagger factory that builds a new NoInternetHandler on every get() call, giving it the router
 * currently returned by the stored KfcRouter provider; the factory holds no other state.
 */
package com.cymero.modules.events.handlers;

import com.cymero.navigation.KfcRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NoInternetHandler_Factory implements Factory {
  public final Provider<KfcRouter> routerProvider;

  public NoInternetHandler_Factory(Provider<KfcRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public final Object get() {
    return new NoInternetHandler(routerProvider.get());
  }
}
