/*
 * Produces CartFinalizerInteractorImpl instances for Dagger from four providers: the cart
 * initializer, the checkout repository, the customer updater interactor and the cart error
 * processor. The constructor stores the providers, and get() forwards them to provideInstance.
 * That method calls get() on each provider in that order and passes the results by position into a
 * new implementation. create gives a provider-based entry point and newCartFinalizerInteractorImpl
 * a direct one.
 */
package com.cymero.domain.interactors.checkout.cart_finalizer;

import com.cymero.data.utils.cart_initializer.CartInitializer;
import com.cymero.domain.interactors.checkout.cart_customer.CustomerUpdaterInteractor;
import com.cymero.domain.interactors.checkout.error_processor.CartErrorProcessor;
import com.cymero.domain.repositories.CheckoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartFinalizerInteractorImpl_Factory implements Factory<CartFinalizerInteractorImpl> {
  /**
   * The four providers are kept as final fields, and their order here mirrors the order in which
   * provideInstance unpacks them.
   */
  private final Provider<CartInitializer> cartInitializerProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<CustomerUpdaterInteractor> customerUpdaterInteractorProvider;

  private final Provider<CartErrorProcessor> cartErrorProcessorProvider;

  public CartFinalizerInteractorImpl_Factory(
      Provider<CartInitializer> cartInitializerProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CustomerUpdaterInteractor> customerUpdaterInteractorProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider) {
    this.cartInitializerProvider = cartInitializerProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.customerUpdaterInteractorProvider = customerUpdaterInteractorProvider;
    this.cartErrorProcessorProvider = cartErrorProcessorProvider;
  }

  /**
   * Dependencies are resolved anew on every call, so each finalizer receives whatever its
   * providers return at that moment.
   */
  @Override
  public CartFinalizerInteractorImpl get() {
    return provideInstance(cartInitializerProvider, checkoutRepositoryProvider, customerUpdaterInteractorProvider, cartErrorProcessorProvider);
  }

  public static CartFinalizerInteractorImpl provideInstance(
      Provider<CartInitializer> cartInitializerProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CustomerUpdaterInteractor> customerUpdaterInteractorProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider) {
    // Each provider is queried once per call, left to right. If one throws, the later providers
    // are not queried and no finalizer is built.
    return new CartFinalizerInteractorImpl(cartInitializerProvider.get(), checkoutRepositoryProvider.get(), customerUpdaterInteractorProvider.get(), cartErrorProcessorProvider.get());
  }

  public static CartFinalizerInteractorImpl_Factory create(
      Provider<CartInitializer> cartInitializerProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CustomerUpdaterInteractor> customerUpdaterInteractorProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider) {
    return new CartFinalizerInteractorImpl_Factory(cartInitializerProvider, checkoutRepositoryProvider, customerUpdaterInteractorProvider, cartErrorProcessorProvider);
  }

  /**
   * This bypasses the providers entirely, and the caller must pass the four collaborators in
   * constructor order.
   */
  public static CartFinalizerInteractorImpl newCartFinalizerInteractorImpl(
      CartInitializer cartInitializer, CheckoutRepository checkoutRepository,
      CustomerUpdaterInteractor customerUpdaterInteractor, CartErrorProcessor cartErrorProcessor) {
    return new CartFinalizerInteractorImpl(cartInitializer, checkoutRepository, customerUpdaterInteractor, cartErrorProcessor);
  }
}
