/*
 * Builds ProductInteractor instances for Dagger from six providers: menu, stores, cities, product
 * and cart repositories, plus the dish availability interactor. The injector calls create once to
 * wrap the providers, then calls get on each request. get forwards to provideInstance, which pulls
 * one value from every provider and passes them to the constructor in a fixed order.
 * newProductInteractor takes values that are already resolved, for callers that hold the
 * dependencies directly. The class keeps no state besides the final provider references, so no
 * call order is needed after construction.
 */
package com.cymero.modules.product.domain.interactors;

import com.cymero.modules.cart.domain.repositories.CartRepository;
import com.cymero.modules.map.domain.repositories.CitiesRepository;
import com.cymero.modules.map.domain.repositories.StoresRepository;
import com.cymero.modules.menu.domain.interactors.DishAvailabilityInteractor;
import com.cymero.modules.menu.domain.repositories.MenuRepository;
import com.cymero.modules.product.domain.repositories.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ProductInteractor_Factory implements Factory<ProductInteractor> {
  /**
   * Providers are held instead of their values so that each get resolves dependencies at request
   * time. Whether that yields a shared or a fresh object depends on the scope of the provider
   * passed in.
   */
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<StoresRepository> storesRepositoryProvider;

  private final Provider<CitiesRepository> citiesRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * Typed as a cart repository despite its name; it fills the constructor's fifth argument.
   */
  private final Provider<CartRepository> checkoutRepositoryProvider;

  private final Provider<DishAvailabilityInteractor> dishAvailabilityInteractorProvider;

  public ProductInteractor_Factory(Provider<MenuRepository> menuRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CartRepository> checkoutRepositoryProvider,
      Provider<DishAvailabilityInteractor> dishAvailabilityInteractorProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.storesRepositoryProvider = storesRepositoryProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.dishAvailabilityInteractorProvider = dishAvailabilityInteractorProvider;
  }

  @Override
  public ProductInteractor get() {
    return provideInstance(menuRepositoryProvider, storesRepositoryProvider, citiesRepositoryProvider, productRepositoryProvider, checkoutRepositoryProvider, dishAvailabilityInteractorProvider);
  }

  public static ProductInteractor provideInstance(
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CartRepository> checkoutRepositoryProvider,
      Provider<DishAvailabilityInteractor> dishAvailabilityInteractorProvider) {
    // Java evaluates arguments left to right, so the providers are queried in declared order:
    // menu, stores, cities, product, cart, then availability. A provider that throws stops
    // construction before the later providers are read.
    return new ProductInteractor(menuRepositoryProvider.get(), storesRepositoryProvider.get(), citiesRepositoryProvider.get(), productRepositoryProvider.get(), checkoutRepositoryProvider.get(), dishAvailabilityInteractorProvider.get());
  }

  public static ProductInteractor_Factory create(
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CartRepository> checkoutRepositoryProvider,
      Provider<DishAvailabilityInteractor> dishAvailabilityInteractorProvider) {
    return new ProductInteractor_Factory(menuRepositoryProvider, storesRepositoryProvider, citiesRepositoryProvider, productRepositoryProvider, checkoutRepositoryProvider, dishAvailabilityInteractorProvider);
  }

  public static ProductInteractor newProductInteractor(MenuRepository menuRepository,
      StoresRepository storesRepository, CitiesRepository citiesRepository,
      ProductRepository productRepository, CartRepository checkoutRepository,
      DishAvailabilityInteractor dishAvailabilityInteractor) {
    return new ProductInteractor(menuRepository, storesRepository, citiesRepository, productRepository, checkoutRepository, dishAvailabilityInteractor);
  }
}
