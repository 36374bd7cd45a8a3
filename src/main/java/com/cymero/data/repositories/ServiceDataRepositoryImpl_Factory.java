/*
 * Dagger factory for ServiceDataRepositoryImpl. It holds five providers: service-data shared
 * prefs, the PushTokenManager, MemoryStorage, the GalvenorDeviceUUIDProvider and the
 * AuthTokenRouterManager. On each get it resolves all five and passes them, in that order, to a
 * new repository. Nothing is resolved while the factory itself is built.
 */
package com.cymero.data.repositories;

import com.cymero.data.memory_storage.MemoryStorage;
import com.cymero.data.shared_prefs.ServiceDataSharedPrefs;
import com.cymero.domain.firebase.PushTokenManager;
import com.cymero.modules.auth.domain.AuthTokenRouterManager;
import com.cymero.modules.galvenor.domain.GalvenorDeviceUUIDProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceDataRepositoryImpl_Factory implements Factory {
  public final Provider<ServiceDataSharedPrefs> serviceDataSharedPrefsProvider;

  public final Provider<PushTokenManager> pushTokenManagerProvider;

  public final Provider<MemoryStorage> memoryStorageProvider;

  public final Provider<GalvenorDeviceUUIDProvider> galvenorDeviceUuidProvider;

  public final Provider<AuthTokenRouterManager> authTokenRouterManagerProvider;

  /**
   * Parameter order matches the argument order used in get, so adding a dependency needs a field,
   * a parameter here and an argument there in the same slot.
   */
  public ServiceDataRepositoryImpl_Factory(
      Provider<ServiceDataSharedPrefs> serviceDataSharedPrefsProvider,
      Provider<PushTokenManager> pushTokenManagerProvider,
      Provider<MemoryStorage> memoryStorageProvider,
      Provider<GalvenorDeviceUUIDProvider> galvenorDeviceUuidProvider,
      Provider<AuthTokenRouterManager> authTokenRouterManagerProvider) {
    this.serviceDataSharedPrefsProvider = serviceDataSharedPrefsProvider;
    this.pushTokenManagerProvider = pushTokenManagerProvider;
    this.memoryStorageProvider = memoryStorageProvider;
    this.galvenorDeviceUuidProvider = galvenorDeviceUuidProvider;
    this.authTokenRouterManagerProvider = authTokenRouterManagerProvider;
  }

  @Override
  public final Object get() {
    // Providers are called left to right, so the shared prefs are obtained first and the
    // auth-token router manager last; each get creates a separate repository.
    return new ServiceDataRepositoryImpl(serviceDataSharedPrefsProvider.get(), pushTokenManagerProvider.get(), memoryStorageProvider.get(), galvenorDeviceUuidProvider.get(), authTokenRouterManagerProvider.get());
  }
}
