/*
 * Hands a FirebaseRemoteConfig instance to DataModule.provideRemoteConfigRepository to obtain a
 * RemoteConfigRepository. Each get() resolves the Firebase object from remoteConfigProvider afresh
 * and runs the module method again. create() builds the factory from a module and a provider.
 */
package com.cymero.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.cymero.domain.repositories.RemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRemoteConfigRepositoryFactory implements Factory<RemoteConfigRepository> {
  private final DataModule module;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public DataModule_ProvideRemoteConfigRepositoryFactory(DataModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    return provideInstance(module, remoteConfigProvider);
  }

  public static RemoteConfigRepository provideInstance(DataModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return proxyProvideRemoteConfigRepository(module, remoteConfigProvider.get());
  }

  public static DataModule_ProvideRemoteConfigRepositoryFactory create(DataModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new DataModule_ProvideRemoteConfigRepositoryFactory(module, remoteConfigProvider);
  }

  /**
   * Usable without a provider when the caller already holds the FirebaseRemoteConfig. A null
   * return from the module fails at once with a NullPointerException instead of being passed on.
   */
  public static RemoteConfigRepository proxyProvideRemoteConfigRepository(DataModule instance,
      FirebaseRemoteConfig remoteConfig) {
    return Preconditions.checkNotNull(instance.provideRemoteConfigRepository(remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
