/*
 * Builds EnterDeliveryAddressPresenter from four providers kept in fields. Nothing is resolved
 * until get runs. Each get then asks every provider once, left to right, and returns a new
 * presenter holding whatever instances the providers hand out at that moment.
 */
package com.cymero.modules.map.presentation.presenters;

import android.content.Context;

import com.cymero.modules.map.domain.interactors.addresses.AddressesInteractor;
import com.cymero.modules.map.domain.interactors.addresses.MyAddressesInteractor;
import com.cymero.modules.map.domain.interactors.addresses.MyAddressesInteractor_Factory;
import com.cymero.modules.map.domain.store.MapStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnterDeliveryAddressPresenter_Factory implements Factory<EnterDeliveryAddressPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<AddressesInteractor> addressesInteractorProvider;

  public final Provider<MyAddressesInteractor> myAddressesInteractorProvider;

  public final Provider<MapStore> mapStoreProvider;

  /**
   * The third parameter is the concrete MyAddressesInteractor_Factory but is stored as a Provider.
   * That compiles only because the factory provides MyAddressesInteractor, so callers must pass
   * that exact class.
   */
  public EnterDeliveryAddressPresenter_Factory(Provider<Context> contextProvider,
      Provider<AddressesInteractor> addressesInteractorProvider,
      MyAddressesInteractor_Factory myAddressesInteractorProvider,
      Provider<MapStore> mapStoreProvider) {
    this.contextProvider = contextProvider;
    this.addressesInteractorProvider = addressesInteractorProvider;
    this.myAddressesInteractorProvider = myAddressesInteractorProvider;
    this.mapStoreProvider = mapStoreProvider;
  }

  @Override
  public EnterDeliveryAddressPresenter get() {
    // The argument order must match the presenter's constructor: context, addresses interactor,
    // my-addresses interactor, map store.
    return new EnterDeliveryAddressPresenter(contextProvider.get(), addressesInteractorProvider.get(), myAddressesInteractorProvider.get(), mapStoreProvider.get());
  }
}
