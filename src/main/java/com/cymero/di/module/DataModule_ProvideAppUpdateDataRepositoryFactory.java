/*
 * Builds an AppUpdateDataRepository from a Context, a ConfigRepository and a
 * ServiceDataRepository. The constructor and create only store the providers, so nothing is
 * created until get runs. get resolves the three providers and hands the values to
 * DataModule.Companion.provideAppUpdateDataRepository, then throws a NullPointerException if the
 * result is null.
 */
package com.cymero.di.module;

import android.content.Context;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.app_update.domain.repositories.AppUpdateDataRepository;
import com.cymero.modules.config.domain.repositories.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAppUpdateDataRepositoryFactory implements Factory<AppUpdateDataRepository> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public DataModule_ProvideAppUpdateDataRepositoryFactory(DataModule module,
      Provider<Context> contextProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
  }

  @Override
  public AppUpdateDataRepository get() {
    return provideInstance(module, contextProvider, configRepositoryProvider, serviceDataRepositoryProvider);
  }

  public static AppUpdateDataRepository provideInstance(DataModule module,
      Provider<Context> contextProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    // The providers are resolved left to right: context, then config repository, then service
    // repository. Any exception from one of them stops the repository from being built.
    return proxyProvideAppUpdateDataRepository(module, contextProvider.get(), configRepositoryProvider.get(), serviceDataRepositoryProvider.get());
  }

  public static DataModule_ProvideAppUpdateDataRepositoryFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    return new DataModule_ProvideAppUpdateDataRepositoryFactory(module, contextProvider, configRepositoryProvider, serviceDataRepositoryProvider);
  }

  public static AppUpdateDataRepository proxyProvideAppUpdateDataRepository(DataModule instance,
      Context context, ConfigRepository configRepository,
      ServiceDataRepository serviceDataRepository) {
    // The repository comes from the static companion method, so only the three resolved
    // dependencies feed into it.
    return Preconditions.checkNotNull(DataModule.Companion.provideAppUpdateDataRepository(context, configRepository, serviceDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
