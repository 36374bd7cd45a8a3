/*
 * Supplies a CartItemRepository that the DataModule instance builds from a CartRebuilder and a
 * CartErrorProcessor. get() routes through provideInstance, which resolves both providers, and
 * then through proxyProvideCartItemRepository. That method calls the module's
 * provideCartItemRepository and throws a NullPointerException if it returns null.
 */
package com.cymero.di.module;

import com.cymero.data.utils.cart_rebuilder.CartRebuilder;
import com.cymero.modules.checkout.domain.interactors.error_processor.CartErrorProcessor;
import com.cymero.modules.checkout.domain.repositories.CartItemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCartItemRepositoryFactory implements Factory<CartItemRepository> {
  private final DataModule module;

  private final Provider<CartRebuilder> cartRebuilderProvider;

  private final Provider<CartErrorProcessor> cartErrorProcessorProvider;

  public DataModule_ProvideCartItemRepositoryFactory(DataModule module,
      Provider<CartRebuilder> cartRebuilderProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider) {
    this.module = module;
    this.cartRebuilderProvider = cartRebuilderProvider;
    this.cartErrorProcessorProvider = cartErrorProcessorProvider;
  }

  @Override
  public CartItemRepository get() {
    return provideInstance(module, cartRebuilderProvider, cartErrorProcessorProvider);
  }

  public static CartItemRepository provideInstance(DataModule module,
      Provider<CartRebuilder> cartRebuilderProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider) {
    // The rebuilder provider is resolved before the error processor. A fresh repository is
    // requested on every call because nothing is cached here.
    return proxyProvideCartItemRepository(module, cartRebuilderProvider.get(), cartErrorProcessorProvider.get());
  }

  public static DataModule_ProvideCartItemRepositoryFactory create(DataModule module,
      Provider<CartRebuilder> cartRebuilderProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider) {
    return new DataModule_ProvideCartItemRepositoryFactory(module, cartRebuilderProvider, cartErrorProcessorProvider);
  }

  public static CartItemRepository proxyProvideCartItemRepository(DataModule instance,
      CartRebuilder cartRebuilder, CartErrorProcessor cartErrorProcessor) {
    // This calls a method on the module instance that was passed in, unlike the companion-based
    // factories, so a null module fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideCartItemRepository(cartRebuilder, cartErrorProcessor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
