/*
 * Builds ChangeCartItemCountInteractor objects for Dagger's Factory contract from three repository
 * providers held in fields. A call to get() passes those fields to provideInstance, which asks
 * each provider for an object in the order cart item, checkout, stores, and hands the results to a
 * new interactor. create wraps providers into a factory, while newChangeCartItemCountInteractor
 * skips providers when the repositories are already at hand.
 */
package com.cymero.domain.interactors.checkout;

import com.cymero.domain.repositories.CartItemRepository;
import com.cymero.domain.repositories.CheckoutRepository;
import com.cymero.domain.repositories.StoresRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeCartItemCountInteractor_Factory implements Factory<ChangeCartItemCountInteractor> {
  /**
   * Providers are stored rather than resolved, so repositories are fetched only when get() runs,
   * and no field changes after construction.
   */
  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<StoresRepository> storesRepositoryProvider;

  public ChangeCartItemCountInteractor_Factory(
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider) {
    this.cartItemRepositoryProvider = cartItemRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.storesRepositoryProvider = storesRepositoryProvider;
  }

  /**
   * Each call constructs a new interactor. Whether the repositories inside it are shared between
   * calls depends on what the providers return, not on this factory.
   */
  @Override
  public ChangeCartItemCountInteractor get() {
    return provideInstance(cartItemRepositoryProvider, checkoutRepositoryProvider, storesRepositoryProvider);
  }

  public static ChangeCartItemCountInteractor provideInstance(
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider) {
    // Argument order must match the interactor constructor's parameter order. The providers are
    // queried left to right, so a provider that throws stops construction before the later ones
    // are touched.
    return new ChangeCartItemCountInteractor(cartItemRepositoryProvider.get(), checkoutRepositoryProvider.get(), storesRepositoryProvider.get());
  }

  public static ChangeCartItemCountInteractor_Factory create(
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider) {
    return new ChangeCartItemCountInteractor_Factory(cartItemRepositoryProvider, checkoutRepositoryProvider, storesRepositoryProvider);
  }

  public static ChangeCartItemCountInteractor newChangeCartItemCountInteractor(
      CartItemRepository cartItemRepository, CheckoutRepository checkoutRepository,
      StoresRepository storesRepository) {
    return new ChangeCartItemCountInteractor(cartItemRepository, checkoutRepository, storesRepository);
  }
}
