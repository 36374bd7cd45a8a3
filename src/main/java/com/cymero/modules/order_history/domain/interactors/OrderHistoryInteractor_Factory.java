/*
 * Dagger factory for OrderHistoryInteractor that stores providers for the user repository, cart
 * rebuilder and order history store. On each get it resolves them in that order and constructs a
 * new interactor.
 */
package com.cymero.modules.order_history.domain.interactors;

import com.cymero.data.utils.cart_rebuilder.CartRebuilder;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.domain.store.order_history.OrderHistoryStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderHistoryInteractor_Factory implements Factory<OrderHistoryInteractor> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CartRebuilder> cartRebuilderProvider;

  public final Provider<OrderHistoryStore> orderHistoryStoreProvider;

  // The constructor only stores the providers. None is resolved until get runs, so building the
  // factory does not create any of the dependencies.
  public OrderHistoryInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CartRebuilder> cartRebuilderProvider,
      Provider<OrderHistoryStore> orderHistoryStoreProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.cartRebuilderProvider = cartRebuilderProvider;
    this.orderHistoryStoreProvider = orderHistoryStoreProvider;
  }

  @Override
  public OrderHistoryInteractor get() {
    // Argument order mirrors the interactor constructor parameters.
    return new OrderHistoryInteractor(userRepositoryProvider.get(), cartRebuilderProvider.get(), orderHistoryStoreProvider.get());
  }
}
