/*
 * Supplies ValidateOrderAvailabilityInteractor instances through Dagger's Factory interface,
 * holding providers for the checkout and delivery repositories. get() forwards both fields to
 * provideInstance, which resolves the checkout repository before the delivery one and passes them
 * by position to the constructor.
 */
package com.cymero.domain.interactors.checkout;

import com.cymero.domain.repositories.CheckoutRepository;
import com.cymero.domain.repositories.DeliveryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateOrderAvailabilityInteractor_Factory implements Factory<ValidateOrderAvailabilityInteractor> {
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public ValidateOrderAvailabilityInteractor_Factory(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  /**
   * Nothing is cached here, so two get() calls yield two distinct interactors, each built from
   * fresh provider lookups.
   */
  @Override
  public ValidateOrderAvailabilityInteractor get() {
    return provideInstance(checkoutRepositoryProvider, deliveryRepositoryProvider);
  }

  public static ValidateOrderAvailabilityInteractor provideInstance(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new ValidateOrderAvailabilityInteractor(checkoutRepositoryProvider.get(), deliveryRepositoryProvider.get());
  }

  public static ValidateOrderAvailabilityInteractor_Factory create(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new ValidateOrderAvailabilityInteractor_Factory(checkoutRepositoryProvider, deliveryRepositoryProvider);
  }

  /**
   * This is the direct construction path for callers that already hold both repositories. No
   * provider is consulted, so it gives the same wiring as get() without deferred lookup.
   */
  public static ValidateOrderAvailabilityInteractor newValidateOrderAvailabilityInteractor(
      CheckoutRepository checkoutRepository, DeliveryRepository deliveryRepository) {
    return new ValidateOrderAvailabilityInteractor(checkoutRepository, deliveryRepository);
  }
}
