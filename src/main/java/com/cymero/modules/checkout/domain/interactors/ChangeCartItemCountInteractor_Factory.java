/*
 * Assembles ChangeCartItemCountInteractor from three repositories: cart items, checkout and
 * stores. create keeps the three Providers, and each get() passes them to provideInstance, which
 * resolves each one once and calls the constructor, returning a new interactor per call.
 * newChangeCartItemCountInteractor takes repositories that are already resolved, for callers that
 * have them in hand.
 */
package com.cymero.modules.checkout.domain.interactors;

import com.cymero.modules.checkout.domain.repositories.CartItemRepository;
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository;
import com.cymero.modules.map.domain.repositories.StoresRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeCartItemCountInteractor_Factory implements Factory<ChangeCartItemCountInteractor> {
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

  @Override
  public ChangeCartItemCountInteractor get() {
    return provideInstance(cartItemRepositoryProvider, checkoutRepositoryProvider, storesRepositoryProvider);
  }

  public static ChangeCartItemCountInteractor provideInstance(
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider) {
    // Java evaluates these arguments left to right, so the cart item repository is obtained before
    // the checkout and stores repositories. If one Provider throws, the later ones are never
    // called and no interactor is built.
    return new ChangeCartItemCountInteractor(cartItemRepositoryProvider.get(), checkoutRepositoryProvider.get(), storesRepositoryProvider.get());
  }

  public static ChangeCartItemCountInteractor_Factory create(
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider) {
    return new ChangeCartItemCountInteractor_Factory(cartItemRepositoryProvider, checkoutRepositoryProvider, storesRepositoryProvider);
  }

  /**
   * Bypasses the Providers entirely, so any scoping or sharing they would apply does not take
   * effect here. The caller decides exactly which repository instances the interactor receives.
   */
  public static ChangeCartItemCountInteractor newChangeCartItemCountInteractor(
      CartItemRepository cartItemRepository, CheckoutRepository checkoutRepository,
      StoresRepository storesRepository) {
    return new ChangeCartItemCountInteractor(cartItemRepository, checkoutRepository, storesRepository);
  }
}
