/*
 * Supplies the NavigatorHolder. get resolves a Cicerone<KfcRouter> from its provider and passes it
 * to NavigationModule.provideNavigatorHolder, which obtains the holder. Whether callers share one
 * holder depends on whether the cicerone provider returns the same Cicerone each time, because
 * this factory caches nothing itself.
 */
package com.cymero.di.module;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.cymero.navigation.KfcRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final AppModule module;

  private final Provider<Cicerone<KfcRouter>> ciceroneProvider;

  public AppModule_ProvideNavigatorHolderFactory(AppModule module,
      Provider<Cicerone<KfcRouter>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public NavigatorHolder get() {
    return provideInstance(module, ciceroneProvider);
  }

  public static NavigatorHolder provideInstance(AppModule module,
      Provider<Cicerone<KfcRouter>> ciceroneProvider) {
    // The cicerone is fetched on every call, so any sharing of one Cicerone comes from the
    // provider passed in.
    return proxyProvideNavigatorHolder(module, ciceroneProvider.get());
  }

  public static AppModule_ProvideNavigatorHolderFactory create(AppModule module,
      Provider<Cicerone<KfcRouter>> ciceroneProvider) {
    return new AppModule_ProvideNavigatorHolderFactory(module, ciceroneProvider);
  }

  public static NavigatorHolder proxyProvideNavigatorHolder(AppModule instance,
      Cicerone<KfcRouter> cicerone) {
    // A null holder is turned into a NullPointerException here instead of reaching the code that
    // injects it.
    return Preconditions.checkNotNull(new NavigationModule().provideNavigatorHolder(cicerone), "Cannot return null from a non-@Nullable @Provides method");
  }
}
