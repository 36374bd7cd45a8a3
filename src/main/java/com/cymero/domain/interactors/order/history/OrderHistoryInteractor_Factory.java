/*
 * Builds OrderHistoryInteractor objects for Dagger from two providers. create wraps the user
 * repository and cart rebuilder providers in a factory, and get pulls one value from each provider
 * and passes them to the constructor. newOrderHistoryInteractor does the same from ready
 * instances.
 */
package com.cymero.domain.interactors.order.history;

import com.cymero.data.utils.cart_rebuilder.CartRebuilder;
import com.cymero.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryInteractor_Factory implements Factory<OrderHistoryInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CartRebuilder> cartRebuilderProvider;

  public OrderHistoryInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CartRebuilder> cartRebuilderProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.cartRebuilderProvider = cartRebuilderProvider;
  }

  @Override
  public OrderHistoryInteractor get() {
    // Each call constructs a new interactor; this factory keeps no instance between calls.
    return provideInstance(userRepositoryProvider, cartRebuilderProvider);
  }

  public static OrderHistoryInteractor provideInstance(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartRebuilder> cartRebuilderProvider) {
    // Providers are read in constructor order, user repository first and cart rebuilder second.
    return new OrderHistoryInteractor(userRepositoryProvider.get(), cartRebuilderProvider.get());
  }

  public static OrderHistoryInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartRebuilder> cartRebuilderProvider) {
    return new OrderHistoryInteractor_Factory(userRepositoryProvider, cartRebuilderProvider);
  }

  public static OrderHistoryInteractor newOrderHistoryInteractor(UserRepository userRepository,
      CartRebuilder cartRebuilder) {
    return new OrderHistoryInteractor(userRepository, cartRebuilder);
  }
}
