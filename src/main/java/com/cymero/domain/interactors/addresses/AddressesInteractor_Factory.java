/*
 * Creates AddressesInteractor objects from five dependencies: delivery, cities, global and
 * checkout repositories plus a TimeSelectInteractor. The factory keeps one provider per
 * dependency, and get() passes all five to provideInstance. That method pulls a value from each
 * provider and calls the constructor, so every get() yields a new interactor.
 * newAddressesInteractor serves callers that already hold the five objects.
 */
package com.cymero.domain.interactors.addresses;

import com.cymero.domain.interactors.time_select.TimeSelectInteractor;
import com.cymero.domain.repositories.CheckoutRepository;
import com.cymero.domain.repositories.CitiesRepository;
import com.cymero.domain.repositories.DeliveryRepository;
import com.cymero.domain.repositories.KFCGlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressesInteractor_Factory implements Factory<AddressesInteractor> {
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<CitiesRepository> citiesRepositoryProvider;

  private final Provider<KFCGlobalRepository> kfcGlobalRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<TimeSelectInteractor> timeSelectInteractorProvider;

  public AddressesInteractor_Factory(Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<KFCGlobalRepository> kfcGlobalRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<TimeSelectInteractor> timeSelectInteractorProvider) {
    // The providers are stored unchecked. A null one fails with NullPointerException only once
    // get() reaches it.
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.kfcGlobalRepositoryProvider = kfcGlobalRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.timeSelectInteractorProvider = timeSelectInteractorProvider;
  }

  @Override
  public AddressesInteractor get() {
    return provideInstance(deliveryRepositoryProvider, citiesRepositoryProvider, kfcGlobalRepositoryProvider, checkoutRepositoryProvider, timeSelectInteractorProvider);
  }

  public static AddressesInteractor provideInstance(Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<KFCGlobalRepository> kfcGlobalRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<TimeSelectInteractor> timeSelectInteractorProvider) {
    // Providers are resolved in parameter order, from delivery through time-select, each once per
    // call. A provider that throws stops the rest from being queried, and no interactor is built.
    return new AddressesInteractor(deliveryRepositoryProvider.get(), citiesRepositoryProvider.get(), kfcGlobalRepositoryProvider.get(), checkoutRepositoryProvider.get(), timeSelectInteractorProvider.get());
  }

  public static AddressesInteractor_Factory create(Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<KFCGlobalRepository> kfcGlobalRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<TimeSelectInteractor> timeSelectInteractorProvider) {
    // Wraps the providers without resolving any of them, so dependency lookups wait until the
    // first get().
    return new AddressesInteractor_Factory(deliveryRepositoryProvider, citiesRepositoryProvider, kfcGlobalRepositoryProvider, checkoutRepositoryProvider, timeSelectInteractorProvider);
  }

  public static AddressesInteractor newAddressesInteractor(DeliveryRepository deliveryRepository,
      CitiesRepository citiesRepository, KFCGlobalRepository kfcGlobalRepository,
      CheckoutRepository checkoutRepository, TimeSelectInteractor timeSelectInteractor) {
    // Arguments go to the constructor in the same positional order. All five types differ, so
    // swapping two of them would not compile.
    return new AddressesInteractor(deliveryRepository, citiesRepository, kfcGlobalRepository, checkoutRepository, timeSelectInteractor);
  }
}
