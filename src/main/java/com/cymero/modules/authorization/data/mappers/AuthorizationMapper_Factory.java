/*
 * Builds AuthorizationMapper objects for Dagger, each wired to a SessionTokenValidator taken from
 * the stored provider when get runs.
 */
package com.cymero.modules.authorization.data.mappers;

import com.cymero.modules.authorization.domain.validators.SessionTokenValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationMapper_Factory implements Factory<AuthorizationMapper> {
  /**
   * Kept unresolved, so the validator is fetched again on each get; whether repeated calls share
   * one validator depends on the provider, not on this class.
   */
  private final Provider<SessionTokenValidator> sessionTokenValidatorProvider;

  public AuthorizationMapper_Factory(Provider<SessionTokenValidator> sessionTokenValidatorProvider) {
    this.sessionTokenValidatorProvider = sessionTokenValidatorProvider;
  }

  @Override
  public AuthorizationMapper get() {
    return provideInstance(sessionTokenValidatorProvider);
  }

  public static AuthorizationMapper provideInstance(
      Provider<SessionTokenValidator> sessionTokenValidatorProvider) {
    // Creates a new mapper on every call; nothing is cached.
    return new AuthorizationMapper(sessionTokenValidatorProvider.get());
  }

  public static AuthorizationMapper_Factory create(
      Provider<SessionTokenValidator> sessionTokenValidatorProvider) {
    return new AuthorizationMapper_Factory(sessionTokenValidatorProvider);
  }

  /**
   * Takes an already resolved validator and skips the provider.
   */
  public static AuthorizationMapper newAuthorizationMapper(SessionTokenValidator sessionTokenValidator) {
    return new AuthorizationMapper(sessionTokenValidator);
  }
}
