/*
 * Builds BackendConfigRepository objects for Dagger from five providers: the service-data
 * repository, the device API, the config mapper, the config shared preferences and a
 * browser-availability interactor. The constructor stores them, and get() resolves each one and
 * passes the results to a newly created repository.
 */
package com.cymero.modules.config.data.repositories;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.auth.domain.interactors.CheckAvailableBrowsersForAppAuthInteractor;
import com.cymero.modules.config.data.mappers.BackendConfigMapper;
import com.cymero.modules.config.data.mappers.BackendConfigMapper_Factory;
import com.cymero.modules.config.data.shared_prefs.BackendConfigSharedPrefs;
import com.cymero.network.api.DeviceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackendConfigRepository_Factory implements Factory<BackendConfigRepository> {
  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public final Provider<DeviceApi> deviceApiProvider;

  public final Provider<BackendConfigMapper> backendConfigMapperProvider;

  public final Provider<BackendConfigSharedPrefs> backendConfigSharedPrefsProvider;

  public final Provider<CheckAvailableBrowsersForAppAuthInteractor> checkAvailableBrowsersForAppAuthInteractorProvider;

  // The mapper argument must be a BackendConfigMapper_Factory, so the repository's mapper comes
  // from that factory's get(), which makes a new BackendConfigMapper each time. The raw Provider
  // parameters are assigned to typed fields without a check, so a mismatched provider would only
  // surface as a ClassCastException in get().
  public BackendConfigRepository_Factory(
      Provider serviceDataRepositoryProvider,
      Provider deviceApiProvider,
      BackendConfigMapper_Factory backendConfigMapperProvider,
      Provider backendConfigSharedPrefsProvider,
      Provider checkAvailableBrowsersForAppAuthInteractorProvider) {
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.backendConfigMapperProvider = backendConfigMapperProvider;
    this.backendConfigSharedPrefsProvider = backendConfigSharedPrefsProvider;
    this.checkAvailableBrowsersForAppAuthInteractorProvider = checkAvailableBrowsersForAppAuthInteractorProvider;
  }

  @Override
  public BackendConfigRepository get() {
    // Providers are queried left to right on every call, and nothing is cached, so each call
    // yields a distinct repository object.
    return new BackendConfigRepository(serviceDataRepositoryProvider.get(), deviceApiProvider.get(), backendConfigMapperProvider.get(), backendConfigSharedPrefsProvider.get(), checkAvailableBrowsersForAppAuthInteractorProvider.get());
  }
}
