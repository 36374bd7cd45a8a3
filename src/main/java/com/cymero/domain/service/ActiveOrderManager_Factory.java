/*
 * Builds ActiveOrderManager objects for Dagger from six providers: service data, feedback, auth
 * token router, config, active orders by checkout shared prefs and the user repository. The
 * providers are captured once in the constructor and all six are read on every get(), so this
 * factory holds no manager of its own.
 */
package com.cymero.domain.service;

import com.cymero.data.shared_prefs.ActiveOrdersByCheckoutSharedPrefs;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.modules.auth.domain.AuthTokenRouterManager;
import com.cymero.modules.config.domain.repositories.ConfigRepository;
import com.cymero.modules.rateorder.domain.repositories.FeedbackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActiveOrderManager_Factory implements Factory<ActiveOrderManager> {
  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public final Provider<AuthTokenRouterManager> authTokenRouterManagerProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Whether every manager sees the same shared-preferences wrapper depends on the binding behind
   * this provider.
   */
  public final Provider<ActiveOrdersByCheckoutSharedPrefs> activeOrdersByCheckoutSharedPrefsProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public ActiveOrderManager_Factory(Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<AuthTokenRouterManager> authTokenRouterManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ActiveOrdersByCheckoutSharedPrefs> activeOrdersByCheckoutSharedPrefsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.authTokenRouterManagerProvider = authTokenRouterManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.activeOrdersByCheckoutSharedPrefsProvider = activeOrdersByCheckoutSharedPrefsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ActiveOrderManager get() {
    // The arguments follow the manager constructor's order, and because all six types differ, a
    // reordering would fail to compile rather than silently swap dependencies. Any provider that
    // throws stops the manager from being created.
    return new ActiveOrderManager(serviceDataRepositoryProvider.get(), feedbackRepositoryProvider.get(), authTokenRouterManagerProvider.get(), configRepositoryProvider.get(), activeOrdersByCheckoutSharedPrefsProvider.get(), userRepositoryProvider.get());
  }
}
