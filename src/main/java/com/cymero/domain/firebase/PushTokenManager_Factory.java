/*
 * Builds PushTokenManager from seven providers handed in at construction. The constructor only
 * stores them and resolves nothing until get runs; each get then creates a new manager. Five
 * dependencies are fetched from their providers immediately, while the messaging manager and the
 * service data repository are passed as Lazy handles.
 */
package com.cymero.domain.firebase;

import android.content.Context;

import com.cymero.data.mappers.firebase.PushTokenMapper;
import com.cymero.data.mappers.firebase.PushTokenMapper_Factory;
import com.cymero.data.shared_prefs.tokens.SecureTokenStorage;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.auth.domain.AuthTokenRouterManager;
import com.cymero.network.api.ProfileApi;
import com.cymero.services.push.MessagingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushTokenManager_Factory implements Factory<PushTokenManager> {
  public final Provider<PushTokenMapper> pushTokenMapperProvider;

  public final Provider<MessagingManager> messagingManagerProvider;

  public final Provider<SecureTokenStorage> secureTokenStorageProvider;

  public final Provider<Context> contextProvider;

  public final Provider<AuthTokenRouterManager> authTokenRouterManagerProvider;

  public final Provider<ProfileApi> profileApiProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  /**
   * The mapper parameter is typed as PushTokenMapper_Factory but stored as a general Provider, so
   * this factory can only be wired with that concrete mapper factory.
   */
  public PushTokenManager_Factory(PushTokenMapper_Factory pushTokenMapperProvider,
      Provider<MessagingManager> messagingManagerProvider,
      Provider<SecureTokenStorage> secureTokenStorageProvider, Provider<Context> contextProvider,
      Provider<AuthTokenRouterManager> authTokenRouterManagerProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    this.pushTokenMapperProvider = pushTokenMapperProvider;
    this.messagingManagerProvider = messagingManagerProvider;
    this.secureTokenStorageProvider = secureTokenStorageProvider;
    this.contextProvider = contextProvider;
    this.authTokenRouterManagerProvider = authTokenRouterManagerProvider;
    this.profileApiProvider = profileApiProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
  }

  @Override
  public final PushTokenManager get() {
    // DoubleCheck.lazy does not call the wrapped provider until the manager first asks the Lazy
    // for its value, and it then keeps that one result; the eager arguments are fetched left to
    // right before the constructor runs.
    return new PushTokenManager(pushTokenMapperProvider.get(), DoubleCheck.lazy(messagingManagerProvider), secureTokenStorageProvider.get(), contextProvider.get(), authTokenRouterManagerProvider.get(), profileApiProvider.get(), DoubleCheck.lazy(serviceDataRepositoryProvider));
  }
}
