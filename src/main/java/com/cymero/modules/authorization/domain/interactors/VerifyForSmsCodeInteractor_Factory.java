/*
 * Builds a VerifyForSmsCodeInteractor from an AuthorizationRepository and a CitiesRepository.
 * get() hands both stored providers to provideInstance(), which resolves them and calls the
 * constructor; newVerifyForSmsCodeInteractor() does the same with instances the caller already
 * holds.
 */
package com.cymero.modules.authorization.domain.interactors;

import com.cymero.modules.authorization.domain.repositories.AuthorizationRepository;
import com.cymero.modules.map.domain.repositories.CitiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyForSmsCodeInteractor_Factory implements Factory<VerifyForSmsCodeInteractor> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<CitiesRepository> citiesRepositoryProvider;

  public VerifyForSmsCodeInteractor_Factory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  /**
   * Returns a new interactor on every call, since this factory keeps no built instance.
   */
  @Override
  public VerifyForSmsCodeInteractor get() {
    return provideInstance(authorizationRepositoryProvider, citiesRepositoryProvider);
  }

  /**
   * Unlike the token-refresh factory, both dependencies are resolved eagerly: Java evaluates
   * arguments left to right, so the authorization provider is queried before the cities provider,
   * and a null from either is passed to the constructor unchecked.
   */
  public static VerifyForSmsCodeInteractor provideInstance(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider) {
    return new VerifyForSmsCodeInteractor(authorizationRepositoryProvider.get(), citiesRepositoryProvider.get());
  }

  public static VerifyForSmsCodeInteractor_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider) {
    return new VerifyForSmsCodeInteractor_Factory(authorizationRepositoryProvider, citiesRepositoryProvider);
  }

  public static VerifyForSmsCodeInteractor newVerifyForSmsCodeInteractor(
      AuthorizationRepository authorizationRepository, CitiesRepository citiesRepository) {
    return new VerifyForSmsCodeInteractor(authorizationRepository, citiesRepository);
  }
}
