/*
 * Builds ConfirmPushInteractor objects for Dagger from a single AuthorizationRepository provider,
 * which is resolved anew on each get.
 */
package com.cymero.modules.authorization.domain.interactors;

import com.cymero.modules.authorization.domain.repositories.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmPushInteractor_Factory implements Factory<ConfirmPushInteractor> {
  /**
   * The only dependency; kept as a provider so it is resolved when get runs rather than when the
   * factory is built.
   */
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public ConfirmPushInteractor_Factory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public ConfirmPushInteractor get() {
    return provideInstance(authorizationRepositoryProvider);
  }

  public static ConfirmPushInteractor provideInstance(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    // Every call constructs a new interactor; the factory caches nothing.
    return new ConfirmPushInteractor(authorizationRepositoryProvider.get());
  }

  public static ConfirmPushInteractor_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new ConfirmPushInteractor_Factory(authorizationRepositoryProvider);
  }

  public static ConfirmPushInteractor newConfirmPushInteractor(
      AuthorizationRepository authorizationRepository) {
    // Skips the provider and uses the repository the caller passes in.
    return new ConfirmPushInteractor(authorizationRepository);
  }
}
