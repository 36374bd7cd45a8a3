/*
 * Builds a UserTokenRefreshInteractor whose CitiesRepository is deferred while its
 * AuthorizationRepository is resolved at once. get() delegates to provideInstance(), which wraps
 * the cities provider in a Lazy, fetches the authorization repository immediately and then calls
 * the constructor. create() and newUserTokenRefreshInteractor() offer the provider-based and
 * ready-instance routes respectively.
 */
package com.cymero.modules.authorization.domain.interactors;

import com.cymero.modules.authorization.domain.repositories.AuthorizationRepository;
import com.cymero.modules.map.domain.repositories.CitiesRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserTokenRefreshInteractor_Factory implements Factory<UserTokenRefreshInteractor> {
  private final Provider<CitiesRepository> citiesRepositoryLazyProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public UserTokenRefreshInteractor_Factory(
      Provider<CitiesRepository> citiesRepositoryLazyProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.citiesRepositoryLazyProvider = citiesRepositoryLazyProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public UserTokenRefreshInteractor get() {
    return provideInstance(citiesRepositoryLazyProvider, authorizationRepositoryProvider);
  }

  public static UserTokenRefreshInteractor provideInstance(
      Provider<CitiesRepository> citiesRepositoryLazyProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    // DoubleCheck.lazy holds off the first get() on the cities provider until the interactor asks
    // for it, then memoizes the result, so the repository is fetched at most once per Lazy; unless
    // the provider is already a Lazy, each call here makes a separate one.
    return new UserTokenRefreshInteractor(DoubleCheck.lazy(citiesRepositoryLazyProvider), authorizationRepositoryProvider.get());
  }

  public static UserTokenRefreshInteractor_Factory create(
      Provider<CitiesRepository> citiesRepositoryLazyProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new UserTokenRefreshInteractor_Factory(citiesRepositoryLazyProvider, authorizationRepositoryProvider);
  }

  public static UserTokenRefreshInteractor newUserTokenRefreshInteractor(
      Lazy<CitiesRepository> citiesRepositoryLazy,
      AuthorizationRepository authorizationRepository) {
    return new UserTokenRefreshInteractor(citiesRepositoryLazy, authorizationRepository);
  }
}
