/*
 * Supplies a KFCCityModule by taking a CitiesRepository from its provider and passing it to
 * ReactModule.provideKFCCityModule. Nothing is cached, so both steps repeat on every get().
 */
package com.cymero.di.module;

import com.cymero.kfc_bridge.KFCCityModule;
import com.cymero.modules.map.domain.repositories.CitiesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReactModule_ProvideKFCCityModuleFactory implements Factory<KFCCityModule> {
  private final ReactModule module;

  private final Provider<CitiesRepository> citiesRepositoryProvider;

  public ReactModule_ProvideKFCCityModuleFactory(ReactModule module,
      Provider<CitiesRepository> citiesRepositoryProvider) {
    this.module = module;
    // Stored unresolved; the repository is only requested inside provideInstance.
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  @Override
  public KFCCityModule get() {
    return provideInstance(module, citiesRepositoryProvider);
  }

  public static KFCCityModule provideInstance(ReactModule module,
      Provider<CitiesRepository> citiesRepositoryProvider) {
    // The repository is fetched before the module method runs, so an exception from the provider
    // means no city module is built.
    return proxyProvideKFCCityModule(module, citiesRepositoryProvider.get());
  }

  public static ReactModule_ProvideKFCCityModuleFactory create(ReactModule module,
      Provider<CitiesRepository> citiesRepositoryProvider) {
    return new ReactModule_ProvideKFCCityModuleFactory(module, citiesRepositoryProvider);
  }

  public static KFCCityModule proxyProvideKFCCityModule(ReactModule instance,
      CitiesRepository citiesRepository) {
    // A null module result throws NullPointerException with the given message rather than being
    // returned.
    return Preconditions.checkNotNull(instance.provideKFCCityModule(citiesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
