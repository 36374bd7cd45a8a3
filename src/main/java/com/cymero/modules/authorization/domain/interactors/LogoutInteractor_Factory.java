/*
 * Supplies LogoutInteractor objects to Dagger from six stored providers covering authorization,
 * user data, tokens, cities, cart rebuilding and order history. Each get resolves all six once and
 * passes them by position to the LogoutInteractor constructor, producing a new interactor per
 * call. create builds a factory around the given providers, and newLogoutInteractor constructs
 * from resolved values.
 */
package com.cymero.modules.authorization.domain.interactors;

import com.cymero.data.utils.cart_rebuilder.CartRebuilder;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.domain.service.OrderHistoryBackgroundManager;
import com.cymero.modules.authorization.domain.TokenManager;
import com.cymero.modules.authorization.domain.repositories.AuthorizationRepository;
import com.cymero.modules.map.domain.repositories.CitiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutInteractor_Factory implements Factory<LogoutInteractor> {
  /**
   * Providers are held unresolved; no dependency is created until get or provideInstance runs.
   */
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * AuthorizeInteractor_Factory takes the same TokenManager type; whether both interactors work on
   * one TokenManager depends on this provider's scope.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<CitiesRepository> citiesRepositoryProvider;

  /**
   * Among the factories in this package set, only this one takes a CartRebuilder, so logout is the
   * one path here that receives it.
   */
  private final Provider<CartRebuilder> cartRebuilderProvider;

  private final Provider<OrderHistoryBackgroundManager> orderHistoryBackgroundManagerProvider;

  public LogoutInteractor_Factory(Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<CartRebuilder> cartRebuilderProvider,
      Provider<OrderHistoryBackgroundManager> orderHistoryBackgroundManagerProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.cartRebuilderProvider = cartRebuilderProvider;
    this.orderHistoryBackgroundManagerProvider = orderHistoryBackgroundManagerProvider;
  }

  @Override
  public LogoutInteractor get() {
    // Forwards the six providers to the static builder, so both entry points share one
    // construction path.
    return provideInstance(authorizationRepositoryProvider, userRepositoryProvider, tokenManagerProvider, citiesRepositoryProvider, cartRebuilderProvider, orderHistoryBackgroundManagerProvider);
  }

  public static LogoutInteractor provideInstance(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<CartRebuilder> cartRebuilderProvider,
      Provider<OrderHistoryBackgroundManager> orderHistoryBackgroundManagerProvider) {
    // Providers resolve left to right in argument order; if one throws, the exception propagates
    // and no LogoutInteractor is created.
    return new LogoutInteractor(authorizationRepositoryProvider.get(), userRepositoryProvider.get(), tokenManagerProvider.get(), citiesRepositoryProvider.get(), cartRebuilderProvider.get(), orderHistoryBackgroundManagerProvider.get());
  }

  public static LogoutInteractor_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<CartRebuilder> cartRebuilderProvider,
      Provider<OrderHistoryBackgroundManager> orderHistoryBackgroundManagerProvider) {
    // Returns a new factory per call, since each factory keeps its own providers.
    return new LogoutInteractor_Factory(authorizationRepositoryProvider, userRepositoryProvider, tokenManagerProvider, citiesRepositoryProvider, cartRebuilderProvider, orderHistoryBackgroundManagerProvider);
  }

  public static LogoutInteractor newLogoutInteractor(
      AuthorizationRepository authorizationRepository, UserRepository userRepository,
      TokenManager tokenManager, CitiesRepository citiesRepository, CartRebuilder cartRebuilder,
      OrderHistoryBackgroundManager orderHistoryBackgroundManager) {
    // The caller supplies all six resolved values in constructor order; no provider is used.
    return new LogoutInteractor(authorizationRepository, userRepository, tokenManager, citiesRepository, cartRebuilder, orderHistoryBackgroundManager);
  }
}
