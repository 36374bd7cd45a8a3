/*
 * Creates EnterDeliveryAddressPresenter objects from a Context, an AddressesInteractor, a
 * MyAddressesInteractor and a MapInteractor. The factory holds a provider for each of the four.
 * get() forwards them to provideInstance, which resolves each one and calls the presenter
 * constructor. create builds the factory from providers, while newEnterDeliveryAddressPresenter
 * accepts resolved objects directly.
 */
package com.cymero.presentation.presenters.map;

import android.content.Context;

import com.cymero.domain.interactors.addresses.AddressesInteractor;
import com.cymero.domain.interactors.addresses.MyAddressesInteractor;
import com.cymero.domain.interactors.map.MapInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterDeliveryAddressPresenter_Factory implements Factory<EnterDeliveryAddressPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AddressesInteractor> addressesInteractorProvider;

  private final Provider<MyAddressesInteractor> myAddressesInteractorProvider;

  private final Provider<MapInteractor> mapInteractorProvider;

  /**
   * The providers are stored without being called, so resolution waits until get() or
   * provideInstance.
   */
  public EnterDeliveryAddressPresenter_Factory(Provider<Context> contextProvider,
      Provider<AddressesInteractor> addressesInteractorProvider,
      Provider<MyAddressesInteractor> myAddressesInteractorProvider,
      Provider<MapInteractor> mapInteractorProvider) {
    this.contextProvider = contextProvider;
    this.addressesInteractorProvider = addressesInteractorProvider;
    this.myAddressesInteractorProvider = myAddressesInteractorProvider;
    this.mapInteractorProvider = mapInteractorProvider;
  }

  @Override
  public EnterDeliveryAddressPresenter get() {
    return provideInstance(contextProvider, addressesInteractorProvider, myAddressesInteractorProvider, mapInteractorProvider);
  }

  public static EnterDeliveryAddressPresenter provideInstance(Provider<Context> contextProvider,
      Provider<AddressesInteractor> addressesInteractorProvider,
      Provider<MyAddressesInteractor> myAddressesInteractorProvider,
      Provider<MapInteractor> mapInteractorProvider) {
    // The arguments follow the constructor order: context, addresses interactor, my-addresses
    // interactor, map interactor. The two address interactors are separate types, so they cannot
    // be swapped by mistake. Each provider is asked once here, on every call.
    return new EnterDeliveryAddressPresenter(contextProvider.get(), addressesInteractorProvider.get(), myAddressesInteractorProvider.get(), mapInteractorProvider.get());
  }

  public static EnterDeliveryAddressPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<AddressesInteractor> addressesInteractorProvider,
      Provider<MyAddressesInteractor> myAddressesInteractorProvider,
      Provider<MapInteractor> mapInteractorProvider) {
    return new EnterDeliveryAddressPresenter_Factory(contextProvider, addressesInteractorProvider, myAddressesInteractorProvider, mapInteractorProvider);
  }

  /**
   * This bypasses all providers, so the caller is responsible for supplying each of the four
   * values.
   */
  public static EnterDeliveryAddressPresenter newEnterDeliveryAddressPresenter(Context context,
      AddressesInteractor addressesInteractor, MyAddressesInteractor myAddressesInteractor,
      MapInteractor mapInteractor) {
    return new EnterDeliveryAddressPresenter(context, addressesInteractor, myAddressesInteractor, mapInteractor);
  }
}
