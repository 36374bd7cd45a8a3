/*
 * Supplies LogoutInteractor instances built from an AuthRepository provider and an AuthManager
 * provider, both resolved inside get().
 */
package com.cymero.modules.auth.domain.interactors;

import com.cymero.modules.auth.domain.repositories.AuthRepository;
import com.cymero.modules.auth.domain.tokenManagers.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutInteractor_Factory implements Factory<LogoutInteractor> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<AuthManager> authManagerProvider;

  public LogoutInteractor_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  /**
   * Creates a new LogoutInteractor per call. Unlike AppAuthLogOutInteractor, which pairs the
   * repository with an AuthStateManager, this interactor receives an AuthManager.
   */
  @Override
  public LogoutInteractor get() {
    return new LogoutInteractor(authRepositoryProvider.get(), authManagerProvider.get());
  }
}
