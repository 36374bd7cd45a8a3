/*
 * Builds a new AuthLogOutRouterInteractor on each get() call from four providers kept at
 * construction: config repository, generic logout interactor, app-auth logout interactor and
 * frontend logout interactor. Every call resolves them all in that order and passes them to the
 * router interactor, which receives all three logout paths together.
 */
package com.cymero.modules.auth.domain;

import com.cymero.modules.auth.domain.interactors.AppAuthLogOutInteractor;
import com.cymero.modules.auth.domain.interactors.FrontendLogOutInteractor;
import com.cymero.modules.auth.domain.interactors.LogoutInteractor;
import com.cymero.modules.config.domain.repositories.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthLogOutRouterInteractor_Factory implements Factory {
  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<LogoutInteractor> logoutInteractorProvider;

  public final Provider<AppAuthLogOutInteractor> appAuthLogOutInteractorProvider;

  public final Provider<FrontendLogOutInteractor> frontendLogOutInteractorProvider;

  /**
   * The three logout providers have distinct types, so the compiler rejects a swap between them.
   * Only the parameter order ties each provider to its constructor slot.
   */
  public AuthLogOutRouterInteractor_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<AppAuthLogOutInteractor> appAuthLogOutInteractorProvider,
      Provider<FrontendLogOutInteractor> frontendLogOutInteractorProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.appAuthLogOutInteractorProvider = appAuthLogOutInteractorProvider;
    this.frontendLogOutInteractorProvider = frontendLogOutInteractorProvider;
  }

  @Override
  public final Object get() {
    // The three logout interactors are resolved on every call even if the router uses only one.
    // The providers decide whether these are new or shared objects.
    return new AuthLogOutRouterInteractor(
        configRepositoryProvider.get(),
        logoutInteractorProvider.get(),
        appAuthLogOutInteractorProvider.get(),
        frontendLogOutInteractorProvider.get());
  }
}
