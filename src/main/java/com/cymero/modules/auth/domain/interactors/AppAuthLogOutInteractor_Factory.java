/*
 * Supplies AppAuthLogOutInteractor instances by keeping an AuthRepository provider and an
 * AuthStateManager provider, and on each get() building a new interactor from what they currently
 * return.
 */
package com.cymero.modules.auth.domain.interactors;

import com.cymero.modules.auth.domain.repositories.AuthRepository;
import com.cymero.modules.auth.domain.tokenManagers.AuthStateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppAuthLogOutInteractor_Factory implements Factory<AppAuthLogOutInteractor> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<AuthStateManager> authStateManagerProvider;

  public AppAuthLogOutInteractor_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthStateManager> authStateManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.authStateManagerProvider = authStateManagerProvider;
  }

  /**
   * Calls the repository provider before the state manager provider, matching the constructor's
   * parameter order. No instance is kept between calls.
   */
  @Override
  public AppAuthLogOutInteractor get() {
    return new AppAuthLogOutInteractor(authRepositoryProvider.get(), authStateManagerProvider.get());
  }
}
