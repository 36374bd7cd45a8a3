/*
 * Supplies a KFCRestaurantModule by handing a resolved StoresRepository to
 * ReactModule.provideKFCRestaurantModule. Calls run from get, through provideInstance, to
 * proxyProvideKFCRestaurantModule, where the module method runs and a null result is rejected.
 */
package com.cymero.di.module;

import com.cymero.kfc_bridge.KFCRestaurantModule;
import com.cymero.modules.map.domain.repositories.StoresRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReactModule_ProvideKFCRestaurantModuleFactory implements Factory<KFCRestaurantModule> {
  private final ReactModule module;

  private final Provider<StoresRepository> storesRepositoryProvider;

  public ReactModule_ProvideKFCRestaurantModuleFactory(
      ReactModule module, Provider<StoresRepository> storesRepositoryProvider) {
    this.module = module;
    this.storesRepositoryProvider = storesRepositoryProvider;
  }

  @Override
  public KFCRestaurantModule get() {
    return provideInstance(module, storesRepositoryProvider);
  }

  public static KFCRestaurantModule provideInstance(
      ReactModule module, Provider<StoresRepository> storesRepositoryProvider) {
    // The stores repository provider is resolved anew on each get, so instance sharing depends on
    // that provider's scoping.
    return proxyProvideKFCRestaurantModule(module, storesRepositoryProvider.get());
  }

  public static ReactModule_ProvideKFCRestaurantModuleFactory create(
      ReactModule module, Provider<StoresRepository> storesRepositoryProvider) {
    // Only stores the module and provider; the repository is not built until get.
    return new ReactModule_ProvideKFCRestaurantModuleFactory(module, storesRepositoryProvider);
  }

  public static KFCRestaurantModule proxyProvideKFCRestaurantModule(
      ReactModule instance, StoresRepository storesRepository) {
    // Throws NullPointerException with the message below if provideKFCRestaurantModule returns
    // null.
    return Preconditions.checkNotNull(
        instance.provideKFCRestaurantModule(storesRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
