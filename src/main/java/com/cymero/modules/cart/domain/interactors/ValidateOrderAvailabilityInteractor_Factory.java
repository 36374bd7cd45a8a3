/*
 * Dagger factory that holds Providers for the cart and delivery repositories and, on each get(),
 * builds a new ValidateOrderAvailabilityInteractor from their current values. No instance is kept
 * between calls.
 */
package com.cymero.modules.cart.domain.interactors;

import com.cymero.modules.cart.domain.repositories.CartRepository;
import com.cymero.modules.cart.domain.repositories.DeliveryRepository;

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
public final class ValidateOrderAvailabilityInteractor_Factory implements Factory {
  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<DeliveryRepository> deliveryRepositoryProvider;

  // Stores both providers without calling them, so resolution waits until get().
  public ValidateOrderAvailabilityInteractor_Factory(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The cart repository is passed first and the delivery repository second, matching the
    // interactor's constructor order.
    return new ValidateOrderAvailabilityInteractor(cartRepositoryProvider.get(), deliveryRepositoryProvider.get());
  }
}
