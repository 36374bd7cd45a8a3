/*
 * Builds a new AuthRepositoryImpl on each get() call from six stored providers. Five are resolved
 * eagerly at call time. The analytics service is passed as a lazy handle instead of a resolved
 * value. The auth manager arrives through a DelegateFactory, so this factory can be wired before
 * the auth manager's own provider exists.
 */
package com.cymero.modules.auth.data;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.auth.domain.tokenManagers.AuthManager;
import com.cymero.modules.config.domain.repositories.ConfigRepository;
import com.cymero.navigation.KfcRouter;
import com.cymero.network.api.AuthApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthRepositoryImpl_Factory implements Factory {
  public final Provider<AuthApi> apiProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public final Provider<AuthManager> authManagerProvider;

  public final Provider<KfcRouter> kfcRouterProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * authManagerProvider must be a DelegateFactory. Its delegate is attached later by whoever owns
   * it, and calling get() on this factory before that attachment makes the DelegateFactory throw
   * IllegalStateException.
   */
  public AuthRepositoryImpl_Factory(Provider apiProvider,
      Provider serviceDataRepositoryProvider,
      DelegateFactory authManagerProvider, Provider kfcRouterProvider,
      Provider analyticsServiceProvider,
      Provider configRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.kfcRouterProvider = kfcRouterProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The arguments follow AuthRepositoryImpl's constructor order. DoubleCheck.lazy wraps the
    // analytics provider so the service is requested only when the repository first calls get() on
    // the Lazy, and at most once per repository.
    return new AuthRepositoryImpl(
        apiProvider.get(),
        serviceDataRepositoryProvider.get(),
        authManagerProvider.get(),
        kfcRouterProvider.get(),
        DoubleCheck.lazy(analyticsServiceProvider),
        configRepositoryProvider.get());
  }
}
