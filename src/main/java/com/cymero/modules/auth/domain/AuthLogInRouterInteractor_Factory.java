/*
 * Builds a new AuthLogInRouterInteractor on each get() call. The four providers are kept as given
 * at construction, then resolved in declaration order on every call and passed to the interactor:
 * config repository, router, log-in interactor and user action repository.
 */
package com.cymero.modules.auth.domain;

import com.cymero.domain.repositories.UserActionRepository;
import com.cymero.modules.auth.domain.interactors.AppAuthLogInInteractor;
import com.cymero.modules.config.domain.repositories.ConfigRepository;
import com.cymero.navigation.KfcRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthLogInRouterInteractor_Factory implements Factory {
  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<KfcRouter> kfcRouterProvider;

  public final Provider<AppAuthLogInInteractor> appAuthLogInInteractorProvider;

  public final Provider<UserActionRepository> userActionRepositoryProvider;

  /**
   * The parameter order defines which provider fills which constructor slot. Swapping two
   * providers of compatible types would still compile, so the order must match the call site.
   */
  public AuthLogInRouterInteractor_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<KfcRouter> kfcRouterProvider,
      Provider<AppAuthLogInInteractor> appAuthLogInInteractorProvider,
      Provider<UserActionRepository> userActionRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.kfcRouterProvider = kfcRouterProvider;
    this.appAuthLogInInteractorProvider = appAuthLogInInteractorProvider;
    this.userActionRepositoryProvider = userActionRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call queries all four providers afresh, so the instance returned depends on each
    // provider's own caching.
    return new AuthLogInRouterInteractor(
        configRepositoryProvider.get(),
        kfcRouterProvider.get(),
        appAuthLogInInteractorProvider.get(),
        userActionRepositoryProvider.get());
  }
}
