/*
 * Dagger factory for ServiceSelectInteractor, combining an AddressesInteractor with the
 * selected-delivery-service shared preference. Both are resolved on each get() call and passed to
 * a new interactor.
 */
package com.cymero.modules.menu.domain.interactors;

import com.cymero.data.shared_prefs.SelectedDeliveryServiceSharedPref;
import com.cymero.modules.map.domain.interactors.addresses.AddressesInteractor;
import com.cymero.modules.map.domain.interactors.addresses.AddressesInteractor_Factory;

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
public final class ServiceSelectInteractor_Factory implements Factory<ServiceSelectInteractor> {
  public final Provider<AddressesInteractor> addressesInteractorProvider;

  public final Provider<SelectedDeliveryServiceSharedPref> selectedDeliveryServiceSharedPrefProvider;

  // The addresses source is typed as AddressesInteractor_Factory and stored as a
  // Provider<AddressesInteractor>. The preference provider is raw and unchecked, so its value is
  // cast to SelectedDeliveryServiceSharedPref only in get().
  public ServiceSelectInteractor_Factory(AddressesInteractor_Factory addressesInteractorProvider,
      Provider selectedDeliveryServiceSharedPrefProvider) {
    this.addressesInteractorProvider = addressesInteractorProvider;
    this.selectedDeliveryServiceSharedPrefProvider = selectedDeliveryServiceSharedPrefProvider;
  }

  @Override
  public ServiceSelectInteractor get() {
    return new ServiceSelectInteractor(addressesInteractorProvider.get(), selectedDeliveryServiceSharedPrefProvider.get());
  }
}
