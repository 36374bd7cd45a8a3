/*
 * Builds ValidateOrderAvailabilityInteractor from a checkout repository and a delivery repository.
 * The factory stores one Provider for each, and get() hands both to provideInstance, which
 * resolves them in that order and constructs a new interactor, so repeated get() calls never reuse
 * one. newValidateOrderAvailabilityInteractor builds one from repositories that are already
 * resolved.
 */
package com.cymero.modules.checkout.domain.interactors;

import com.cymero.modules.checkout.domain.repositories.CheckoutRepository;
import com.cymero.modules.checkout.domain.repositories.DeliveryRepository;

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

  @Override
  public ValidateOrderAvailabilityInteractor get() {
    return provideInstance(checkoutRepositoryProvider, deliveryRepositoryProvider);
  }

  public static ValidateOrderAvailabilityInteractor provideInstance(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    // The checkout repository Provider runs first because arguments are evaluated left to right.
    // If it throws, the delivery repository Provider is never asked.
    return new ValidateOrderAvailabilityInteractor(checkoutRepositoryProvider.get(), deliveryRepositoryProvider.get());
  }

  public static ValidateOrderAvailabilityInteractor_Factory create(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new ValidateOrderAvailabilityInteractor_Factory(checkoutRepositoryProvider, deliveryRepositoryProvider);
  }

  /**
   * Needs no Provider wrappers, so the caller chooses exactly which repository instances the
   * interactor receives.
   */
  public static ValidateOrderAvailabilityInteractor newValidateOrderAvailabilityInteractor(
      CheckoutRepository checkoutRepository, DeliveryRepository deliveryRepository) {
    return new ValidateOrderAvailabilityInteractor(checkoutRepository, deliveryRepository);
  }
}
