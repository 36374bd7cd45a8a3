/*
 * Supplies the AuthorizationRepository. get resolves the context, the device and user APIs, the
 * mapper, the token storage and the error processor right away. The ServiceDataRepository provider
 * is different: it is wrapped in a Lazy, so that dependency is only created when the repository
 * first reads it. All the values go to provideAuthorizationRepository on the stored DataModule,
 * and a null result throws. The constructor and create only store providers, so building the
 * factory creates no dependencies.
 */
package com.cymero.di.module;

import android.content.Context;

import com.cymero.data.api.DeviceApi;
import com.cymero.data.api.UserApi;
import com.cymero.data.shared_prefs.tokens.SecureTokenStorage;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.authorization.data.errors.AuthorizationErrorProcessor;
import com.cymero.modules.authorization.data.mappers.AuthorizationMapper;
import com.cymero.modules.authorization.domain.repositories.AuthorizationRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAuthorizationRepositoryFactory implements Factory<AuthorizationRepository> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<AuthorizationMapper> authorizationMapperProvider;

  private final Provider<SecureTokenStorage> secureTokenStorageProvider;

  private final Provider<AuthorizationErrorProcessor> authorizationErrorProcessorProvider;

  /**
   * This holds a plain Provider. provideInstance turns it into a Lazy on each call, so the field
   * itself never caches a ServiceDataRepository.
   */
  private final Provider<ServiceDataRepository> serviceDataRepositoryLazyProvider;

  public DataModule_ProvideAuthorizationRepositoryFactory(DataModule module,
      Provider<Context> contextProvider, Provider<DeviceApi> deviceApiProvider,
      Provider<UserApi> userApiProvider,
      Provider<AuthorizationMapper> authorizationMapperProvider,
      Provider<SecureTokenStorage> secureTokenStorageProvider,
      Provider<AuthorizationErrorProcessor> authorizationErrorProcessorProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryLazyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.userApiProvider = userApiProvider;
    this.authorizationMapperProvider = authorizationMapperProvider;
    this.secureTokenStorageProvider = secureTokenStorageProvider;
    this.authorizationErrorProcessorProvider = authorizationErrorProcessorProvider;
    this.serviceDataRepositoryLazyProvider = serviceDataRepositoryLazyProvider;
  }

  @Override
  public AuthorizationRepository get() {
    // Each get resolves the immediate dependencies again and creates a new Lazy, so two
    // repositories built by this factory do not share one Lazy.
    return provideInstance(module, contextProvider, deviceApiProvider, userApiProvider, authorizationMapperProvider, secureTokenStorageProvider, authorizationErrorProcessorProvider, serviceDataRepositoryLazyProvider);
  }

  public static AuthorizationRepository provideInstance(DataModule module,
      Provider<Context> contextProvider, Provider<DeviceApi> deviceApiProvider,
      Provider<UserApi> userApiProvider,
      Provider<AuthorizationMapper> authorizationMapperProvider,
      Provider<SecureTokenStorage> secureTokenStorageProvider,
      Provider<AuthorizationErrorProcessor> authorizationErrorProcessorProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryLazyProvider) {
    // DoubleCheck.lazy calls the provider the first time the Lazy's get runs and returns that same
    // value afterwards. This lets the repository exist before any ServiceDataRepository is
    // created. The other six arguments are resolved in order before the module method is called.
    return proxyProvideAuthorizationRepository(module, contextProvider.get(), deviceApiProvider.get(), userApiProvider.get(), authorizationMapperProvider.get(), secureTokenStorageProvider.get(), authorizationErrorProcessorProvider.get(), DoubleCheck.lazy(serviceDataRepositoryLazyProvider));
  }

  public static DataModule_ProvideAuthorizationRepositoryFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<DeviceApi> deviceApiProvider,
      Provider<UserApi> userApiProvider,
      Provider<AuthorizationMapper> authorizationMapperProvider,
      Provider<SecureTokenStorage> secureTokenStorageProvider,
      Provider<AuthorizationErrorProcessor> authorizationErrorProcessorProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryLazyProvider) {
    return new DataModule_ProvideAuthorizationRepositoryFactory(module, contextProvider, deviceApiProvider, userApiProvider, authorizationMapperProvider, secureTokenStorageProvider, authorizationErrorProcessorProvider, serviceDataRepositoryLazyProvider);
  }

  public static AuthorizationRepository proxyProvideAuthorizationRepository(DataModule instance,
      Context context, DeviceApi deviceApi, UserApi userApi,
      AuthorizationMapper authorizationMapper, SecureTokenStorage secureTokenStorage,
      AuthorizationErrorProcessor authorizationErrorProcessor,
      Lazy<ServiceDataRepository> serviceDataRepositoryLazy) {
    // Unlike the app-update factory, this goes through the module instance passed in, so the
    // DataModule given to create is the one that builds the repository.
    return Preconditions.checkNotNull(instance.provideAuthorizationRepository(context, deviceApi, userApi, authorizationMapper, secureTokenStorage, authorizationErrorProcessor, serviceDataRepositoryLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
