/*
 * Builds MyAddressesInteractor objects from a DeliveryRepository and a CheckoutRepository. get()
 * forwards the two stored providers to provideInstance, which resolves delivery, then checkout,
 * and passes both to the constructor, giving a new interactor per call. newMyAddressesInteractor
 * does the same for callers that already hold both repositories.
 */
package com.cymero.domain.interactors.addresses;

import com.cymero.domain.repositories.CheckoutRepository;
import com.cymero.domain.repositories.DeliveryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAddressesInteractor_Factory implements Factory<MyAddressesInteractor> {
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  public MyAddressesInteractor_Factory(Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public MyAddressesInteractor get() {
    return provideInstance(deliveryRepositoryProvider, checkoutRepositoryProvider);
  }

  public static MyAddressesInteractor provideInstance(
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new MyAddressesInteractor(deliveryRepositoryProvider.get(), checkoutRepositoryProvider.get());
  }

  public static MyAddressesInteractor_Factory create(
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    // Only stores the providers; neither is queried until get() or provideInstance runs, so the
    // factory can exist before either repository is ready.
    return new MyAddressesInteractor_Factory(deliveryRepositoryProvider, checkoutRepositoryProvider);
  }

  public static MyAddressesInteractor newMyAddressesInteractor(
      DeliveryRepository deliveryRepository, CheckoutRepository checkoutRepository) {
    return new MyAddressesInteractor(deliveryRepository, checkoutRepository);
  }
}
