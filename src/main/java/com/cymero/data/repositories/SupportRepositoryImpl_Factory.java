/*
 * Dagger factory for SupportRepositoryImpl that keeps providers for a ConfigRepository and a
 * ServiceDataRepository and resolves both, config first, each time get builds a new repository.
 */
package com.cymero.data.repositories;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.config.domain.repositories.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SupportRepositoryImpl_Factory implements Factory {
  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  /**
   * Only stores the providers; neither repository is requested until get, so a failure in either
   * provider surfaces there rather than here.
   */
  public SupportRepositoryImpl_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new SupportRepositoryImpl(configRepositoryProvider.get(), serviceDataRepositoryProvider.get());
  }
}
