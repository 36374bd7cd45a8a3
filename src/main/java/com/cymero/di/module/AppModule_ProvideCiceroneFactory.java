/*
 * Supplies a Cicerone<KfcRouter> to the injection graph. get asks the router provider for a
 * KfcRouter, passes it to NavigationModule.provideCicerone and rejects a null result. This class
 * keeps no instance between calls, so each get asks the provider again and builds a new Cicerone.
 */
package com.cymero.di.module;

import com.github.terrakok.cicerone.Cicerone;
import com.cymero.navigation.KfcRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCiceroneFactory implements Factory<Cicerone<KfcRouter>> {
  private final AppModule module;

  private final Provider<KfcRouter> kfcRouterProvider;

  public AppModule_ProvideCiceroneFactory(AppModule module,
      Provider<KfcRouter> kfcRouterProvider) {
    this.module = module;
    this.kfcRouterProvider = kfcRouterProvider;
  }

  @Override
  public Cicerone<KfcRouter> get() {
    return provideInstance(module, kfcRouterProvider);
  }

  public static Cicerone<KfcRouter> provideInstance(AppModule module,
      Provider<KfcRouter> kfcRouterProvider) {
    // The router is resolved only when an instance is requested, not when the factory is created.
    return proxyProvideCicerone(module, kfcRouterProvider.get());
  }

  public static AppModule_ProvideCiceroneFactory create(AppModule module,
      Provider<KfcRouter> kfcRouterProvider) {
    return new AppModule_ProvideCiceroneFactory(module, kfcRouterProvider);
  }

  public static Cicerone<KfcRouter> proxyProvideCicerone(AppModule instance,
      KfcRouter kfcRouter) {
    // checkNotNull throws a NullPointerException with this message if provideCicerone returns
    // null.
    return Preconditions.checkNotNull(new NavigationModule().provideCicerone(kfcRouter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
