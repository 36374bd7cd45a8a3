/*
 * Supplies the PushRepository binding straight from DataModule.providePushRepository, which takes
 * no arguments, so the factory holds only the module and each get() calls that method once.
 */
package com.cymero.di.module;

import com.cymero.domain.repositories.PushRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvidePushRepositoryFactory implements Factory<PushRepository> {
  private final DataModule module;

  public DataModule_ProvidePushRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public PushRepository get() {
    return provideInstance(module);
  }

  public static PushRepository provideInstance(DataModule module) {
    return proxyProvidePushRepository(module);
  }

  public static DataModule_ProvidePushRepositoryFactory create(DataModule module) {
    return new DataModule_ProvidePushRepositoryFactory(module);
  }

  public static PushRepository proxyProvidePushRepository(DataModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.providePushRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
