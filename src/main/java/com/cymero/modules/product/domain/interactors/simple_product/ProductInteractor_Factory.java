/*
 * Dagger factory that builds a new ProductInteractor on every get call from seven providers
 * covering the menu, stores, cities, product, cart and service-data repositories plus the
 * dish-availability interactor. The constructor stores the providers unchanged, and get asks each
 * one exactly once, in the same order the ProductInteractor constructor lists its parameters, so
 * the factory caches nothing and any sharing comes from the providers' own scopes.
 */
package com.cymero.modules.product.domain.interactors.simple_product;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.cart.domain.repositories.CartRepository;
import com.cymero.modules.map.domain.repositories.CitiesRepository;
import com.cymero.modules.map.domain.repositories.StoresRepository;
import com.cymero.modules.menu.domain.interactors.DishAvailabilityInteractor;
import com.cymero.modules.menu.domain.repositories.MenuRepository;
import com.cymero.modules.product.domain.repositories.ProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductInteractor_Factory implements Factory<ProductInteractor> {
  public final Provider<MenuRepository> menuRepositoryProvider;

  public final Provider<StoresRepository> storesRepositoryProvider;

  public final Provider<CitiesRepository> citiesRepositoryProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<DishAvailabilityInteractor> dishAvailabilityInteractorProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  /**
   * All seven parameters are plain providers; passing them in a different order would bind the
   * wrong repository to each slot, because several share no type checks beyond their generic
   * parameter.
   */
  public ProductInteractor_Factory(Provider<MenuRepository> menuRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<DishAvailabilityInteractor> dishAvailabilityInteractorProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.storesRepositoryProvider = storesRepositoryProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.dishAvailabilityInteractorProvider = dishAvailabilityInteractorProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
  }

  @Override
  public ProductInteractor get() {
    // The arguments are fetched left to right in this order; a provider that builds its value
    // lazily does that work here, at each get, not when the factory is created.
    return new ProductInteractor(menuRepositoryProvider.get(), storesRepositoryProvider.get(), citiesRepositoryProvider.get(), productRepositoryProvider.get(), cartRepositoryProvider.get(), dishAvailabilityInteractorProvider.get(), serviceDataRepositoryProvider.get());
  }
}
