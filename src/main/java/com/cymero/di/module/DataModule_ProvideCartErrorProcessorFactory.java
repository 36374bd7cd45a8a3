/*
 * Supplies a CartErrorProcessor. Each call to get resolves the cart rebuilder, cart initializer
 * and router providers and passes them to provideCartErrorProcessor on the stored DataModule. A
 * null result is turned into a NullPointerException, so injected consumers always receive a
 * non-null processor.
 */
package com.cymero.di.module;

import com.cymero.data.utils.cart_initializer.CartInitializer;
import com.cymero.data.utils.cart_rebuilder.CartRebuilder;
import com.cymero.modules.checkout.domain.interactors.error_processor.CartErrorProcessor;
import com.cymero.navigation.KfcRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCartErrorProcessorFactory implements Factory<CartErrorProcessor> {
  private final DataModule module;

  private final Provider<CartRebuilder> cartRebuilderProvider;

  private final Provider<CartInitializer> cartInitializerProvider;

  /**
   * The router is injected under the KfcRouter type, the same type that
   * AppModule_ProvideCiceroneFactory resolves when it builds a Cicerone.
   */
  private final Provider<KfcRouter> routerProvider;

  public DataModule_ProvideCartErrorProcessorFactory(DataModule module,
      Provider<CartRebuilder> cartRebuilderProvider,
      Provider<CartInitializer> cartInitializerProvider, Provider<KfcRouter> routerProvider) {
    this.module = module;
    this.cartRebuilderProvider = cartRebuilderProvider;
    this.cartInitializerProvider = cartInitializerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CartErrorProcessor get() {
    return provideInstance(module, cartRebuilderProvider, cartInitializerProvider, routerProvider);
  }

  public static CartErrorProcessor provideInstance(DataModule module,
      Provider<CartRebuilder> cartRebuilderProvider,
      Provider<CartInitializer> cartInitializerProvider, Provider<KfcRouter> routerProvider) {
    // The dependencies are resolved in argument order: rebuilder, initializer, router. A failure
    // in an earlier provider means the later ones are never asked.
    return proxyProvideCartErrorProcessor(module, cartRebuilderProvider.get(), cartInitializerProvider.get(), routerProvider.get());
  }

  public static DataModule_ProvideCartErrorProcessorFactory create(DataModule module,
      Provider<CartRebuilder> cartRebuilderProvider,
      Provider<CartInitializer> cartInitializerProvider, Provider<KfcRouter> routerProvider) {
    return new DataModule_ProvideCartErrorProcessorFactory(module, cartRebuilderProvider, cartInitializerProvider, routerProvider);
  }

  public static CartErrorProcessor proxyProvideCartErrorProcessor(DataModule instance,
      CartRebuilder cartRebuilder, CartInitializer cartInitializer, KfcRouter router) {
    // checkNotNull rejects a null processor with the standard message before it reaches any
    // consumer.
    return Preconditions.checkNotNull(instance.provideCartErrorProcessor(cartRebuilder, cartInitializer, router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
