/*
 * Creates AuthWebViewClosedInteractor objects on demand. Three providers held since construction
 * are each queried inside get(), and their results feed the interactor's constructor.
 */
package com.cymero.modules.auth.domain.interactors;

import com.cymero.domain.repositories.UserActionRepository;
import com.cymero.modules.auth.domain.tokenManagers.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthWebViewClosedInteractor_Factory implements Factory<AuthWebViewClosedInteractor> {
  public final Provider<AuthManager> authManagerProvider;

  /**
   * Supplies another interactor from this package. FrontendLogInInteractor_Factory is one Factory
   * that can serve here, since a Dagger Factory is a Provider.
   */
  public final Provider<FrontendLogInInteractor> frontendLogInInteractorProvider;

  public final Provider<UserActionRepository> userActionRepositoryProvider;

  public AuthWebViewClosedInteractor_Factory(Provider<AuthManager> authManagerProvider,
      Provider<FrontendLogInInteractor> frontendLogInInteractorProvider,
      Provider<UserActionRepository> userActionRepositoryProvider) {
    this.authManagerProvider = authManagerProvider;
    this.frontendLogInInteractorProvider = frontendLogInInteractorProvider;
    this.userActionRepositoryProvider = userActionRepositoryProvider;
  }

  /**
   * Builds a fresh interactor each time, asking the providers in argument order: auth manager,
   * then log-in interactor, then user action repository.
   */
  @Override
  public AuthWebViewClosedInteractor get() {
    return new AuthWebViewClosedInteractor(authManagerProvider.get(), frontendLogInInteractorProvider.get(), userActionRepositoryProvider.get());
  }
}
