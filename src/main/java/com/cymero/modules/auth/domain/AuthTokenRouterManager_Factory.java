/*
 * Builds a new AuthTokenRouterManager on each get() call. It resolves the config repository, auth
 * state manager and auth manager providers stored at construction, in that order.
 */
package com.cymero.modules.auth.domain;

import com.cymero.modules.auth.domain.tokenManagers.AuthManager;
import com.cymero.modules.auth.domain.tokenManagers.AuthStateManager;
import com.cymero.modules.config.domain.repositories.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthTokenRouterManager_Factory implements Factory {
  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<AuthStateManager> authStateManagerProvider;

  public final Provider<AuthManager> authManagerProvider;

  public AuthTokenRouterManager_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public final Object get() {
    // Providers are queried at call time, so constructing this factory does not require any of the
    // three dependencies to exist yet.
    return new AuthTokenRouterManager(
        configRepositoryProvider.get(),
        authStateManagerProvider.get(),
        authManagerProvider.get());
  }
}
