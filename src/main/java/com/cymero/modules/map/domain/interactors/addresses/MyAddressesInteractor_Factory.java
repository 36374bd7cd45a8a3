/*
 * Creates MyAddressesInteractor instances from a delivery repository provider and a cart
 * repository provider, resolving both on every get() call and returning a new interactor each
 * time.
 */
package com.cymero.modules.map.domain.interactors.addresses;

import com.cymero.modules.cart.domain.repositories.CartRepository;
import com.cymero.modules.cart.domain.repositories.DeliveryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAddressesInteractor_Factory implements Factory {
  public final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public MyAddressesInteractor_Factory(Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The interactor takes the cart repository first and the delivery repository second, the
    // reverse of this factory's field and parameter order. Any reordering must follow the
    // interactor's constructor, not the fields.
    return new MyAddressesInteractor(cartRepositoryProvider.get(), deliveryRepositoryProvider.get());
  }
}
