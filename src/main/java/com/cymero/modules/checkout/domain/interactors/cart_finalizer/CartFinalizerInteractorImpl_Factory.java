/*
 * Builds CartFinalizerInteractorImpl objects for the Dagger graph from four providers: cart
 * initializer, checkout repository, customer updater interactor and cart error processor. The
 * graph first calls create to store the providers and then calls get each time it needs an
 * interactor. get passes the stored providers to provideInstance, which takes one value from each
 * and hands them to the constructor. newCartFinalizerInteractorImpl skips providers and takes
 * finished dependencies instead. No instance is cached here, so whether results share dependencies
 * depends only on the providers supplied.
 */
package com.cymero.modules.checkout.domain.interactors.cart_finalizer;

import com.cymero.data.utils.cart_initializer.CartInitializer;
import com.cymero.modules.checkout.domain.interactors.cart_customer.CustomerUpdaterInteractor;
import com.cymero.modules.checkout.domain.interactors.error_processor.CartErrorProcessor;
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartFinalizerInteractorImpl_Factory implements Factory<CartFinalizerInteractorImpl> {
  /**
   * The constructor only stores the providers; no dependency is resolved until get or
   * provideInstance runs.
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

  @Override
  public CartFinalizerInteractorImpl get() {
    // Nothing is remembered between calls, so every call produces a new
    // CartFinalizerInteractorImpl.
    return provideInstance(cartInitializerProvider, checkoutRepositoryProvider, customerUpdaterInteractorProvider, cartErrorProcessorProvider);
  }

  public static CartFinalizerInteractorImpl provideInstance(
      Provider<CartInitializer> cartInitializerProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CustomerUpdaterInteractor> customerUpdaterInteractorProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider) {
    // The providers are read left to right in the same order as the constructor's parameters. Each
    // call reads each provider exactly once.
    return new CartFinalizerInteractorImpl(cartInitializerProvider.get(), checkoutRepositoryProvider.get(), customerUpdaterInteractorProvider.get(), cartErrorProcessorProvider.get());
  }

  public static CartFinalizerInteractorImpl_Factory create(
      Provider<CartInitializer> cartInitializerProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CustomerUpdaterInteractor> customerUpdaterInteractorProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider) {
    return new CartFinalizerInteractorImpl_Factory(cartInitializerProvider, checkoutRepositoryProvider, customerUpdaterInteractorProvider, cartErrorProcessorProvider);
  }

  public static CartFinalizerInteractorImpl newCartFinalizerInteractorImpl(
      CartInitializer cartInitializer, CheckoutRepository checkoutRepository,
      CustomerUpdaterInteractor customerUpdaterInteractor,
      CartErrorProcessor cartErrorProcessor) {
    // No provider is consulted here; the four objects the caller passes go straight into the
    // constructor unchanged.
    return new CartFinalizerInteractorImpl(cartInitializer, checkoutRepository, customerUpdaterInteractor, cartErrorProcessor);
  }
}
